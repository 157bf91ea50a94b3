/*
 * Exposes a SlackMessageDao, which DependencyProvider type 3 reads from here.
 */
package com.talsaro.data

import com.talsaro.data.db.SlackMessageDao

interface SlackMessageDaoProvider {

    val slackMessageDao: SlackMessageDao
}
