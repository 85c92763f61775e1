/*
 * Callback that receives the chosen menu entry and the FixtureMeeting it applies to.
 */
package watch.horseraces.util

import watch.horseraces.logic.model.fixture.FixtureMeeting

interface MeetingMenuClickListener {
    fun onClick(meetingMenu: MeetingMenu, meeting: FixtureMeeting)
}
