// Stand-in for com.applandeo.materialcalendarview.listeners.OnCalendarPageChangeListener (not served
// by any registry here): told when the CalendarView stand-in turns to another month.
package com.applandeo.materialcalendarview.listeners;

public interface OnCalendarPageChangeListener {
    void onChange();
}
