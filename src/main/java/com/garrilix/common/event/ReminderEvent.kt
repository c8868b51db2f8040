package com.garrilix.common.event

/**
 * Posted by WithdrawReminder once the withdrawal reminders are in the calendar: added is true
 * after the seven days of events were written, false when only the reminder calendar was checked.
 */
class ReminderEvent(val added: Boolean)
