package org.melvorix.cyber.section.impl.teamdetails.team_details.data

import org.melvorix.cyber.section.impl.teamdetails.team_details.data.source.TeamDetailsRemoteDataSource

/**
 * The teams' details; nothing in the tree asks it for them.
 */
class TeamDetailsRepositoryImpl(remoteDataSource: TeamDetailsRemoteDataSource)
