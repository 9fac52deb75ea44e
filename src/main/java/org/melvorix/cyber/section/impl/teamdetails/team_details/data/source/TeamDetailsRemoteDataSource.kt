package org.melvorix.cyber.section.impl.teamdetails.team_details.data.source

import network.ServiceGenerator

/**
 * The server's team details service; nothing in the tree asks it for a team.
 */
class TeamDetailsRemoteDataSource(serviceGenerator: ServiceGenerator)
