/*
 * Event payload with a uid, a taskId, status infos keyed by Long and a context string.
 */
package com.garvato.core.im.event

import com.garvato.core.foundation.DirectSeedingRoomStatusInfo

class UserLinkStateEventArgs(val uid: Long, val taskId: Long, val userLinkState: Map<Long, DirectSeedingRoomStatusInfo>, val context: String)
