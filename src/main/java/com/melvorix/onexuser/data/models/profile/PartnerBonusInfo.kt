package com.melvorix.onexuser.data.models.profile

/** A bonus that a partner offers at registration. */
interface PartnerBonusInfo
