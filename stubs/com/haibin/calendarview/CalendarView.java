// Stand-in for CalendarView's CalendarView, which no registry here serves: a month grid of day
// cells (Sunday first), opening on today's month with today selected. A tap on a day selects it
// and calls OnCalendarSelectListener; once an OnCalendarMultiSelectListener is set, taps instead
// add a day to (or take it from) the multi-selection, which refuses days outside setRange.
package com.haibin.calendarview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CalendarView extends LinearLayout {
    private static final int SELECTED_COLOR = 0xFF2BB673;
    private final TextView[] cells = new TextView[42];
    private final Calendar today;
    private final List<Calendar> multiSelected = new ArrayList<>();
    private Map<String, Calendar> schemes = new HashMap<>();
    private Calendar selected, rangeMin, rangeMax;
    private int year, month;
    private OnCalendarSelectListener selectListener;
    private OnCalendarMultiSelectListener multiSelectListener;
    private OnMonthChangeListener monthChangeListener;

    public CalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        java.util.Calendar now = java.util.Calendar.getInstance();
        today = day(now.get(java.util.Calendar.YEAR), now.get(java.util.Calendar.MONTH) + 1,
                now.get(java.util.Calendar.DAY_OF_MONTH));
        selected = today;
        year = today.getYear();
        month = today.getMonth();
        int padding = (int) (8 * getResources().getDisplayMetrics().density);
        LinearLayout row = newRow();
        for (char weekDay : "日一二三四五六".toCharArray()) {
            row.addView(newCell(String.valueOf(weekDay), padding), new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        }
        for (int i = 0; i < cells.length; i++) {
            if (i % 7 == 0) {
                row = newRow();
            }
            cells[i] = newCell("", padding);
            cells[i].setOnClickListener(v -> {
                if (v.getTag() != null) {
                    onDayClick((Calendar) v.getTag());
                }
            });
            row.addView(cells[i], new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        }
        refresh();
    }

    private LinearLayout newRow() {
        LinearLayout row = new LinearLayout(getContext());
        addView(row);
        return row;
    }

    private TextView newCell(String text, int padding) {
        TextView cell = new TextView(getContext());
        cell.setText(text);
        cell.setGravity(Gravity.CENTER);
        cell.setPadding(0, padding, 0, padding);
        return cell;
    }

    private static Calendar day(int year, int month, int day) {
        Calendar calendar = new Calendar();
        calendar.setYear(year);
        calendar.setMonth(month);
        calendar.setDay(day);
        return calendar;
    }

    private boolean isOutOfRange(Calendar c) {
        return rangeMin != null && (c.toString().compareTo(rangeMin.toString()) < 0
                || c.toString().compareTo(rangeMax.toString()) > 0);
    }

    /** Fills the grid with the shown month and marks today, the selection and the schemes. */
    private void refresh() {
        java.util.Calendar first = java.util.Calendar.getInstance();
        first.clear();
        first.set(year, month - 1, 1);
        int offset = first.get(java.util.Calendar.DAY_OF_WEEK) - 1;
        int days = first.getActualMaximum(java.util.Calendar.DAY_OF_MONTH);
        for (int i = 0; i < cells.length; i++) {
            TextView cell = cells[i];
            int d = i - offset + 1;
            if (d < 1 || d > days) {
                cell.setTag(null);
                cell.setText("");
                cell.setBackgroundColor(0);
                continue;
            }
            Calendar c = day(year, month, d);
            boolean chosen = multiSelectListener != null ? multiSelected.contains(c) : c.equals(selected);
            Calendar scheme = schemes.get(c.toString());
            cell.setTag(c);
            cell.setText(String.valueOf(d));
            cell.setBackgroundColor(chosen ? SELECTED_COLOR : scheme != null ? scheme.getSchemeColor() : 0);
            cell.setTextColor(chosen ? 0xFFFFFFFF : isOutOfRange(c) ? 0xFFCCCCCC
                    : c.equals(today) ? SELECTED_COLOR : 0xFF333333);
        }
    }

    private void onDayClick(Calendar c) {
        if (multiSelectListener != null) {
            if (isOutOfRange(c)) {
                multiSelectListener.onCalendarMultiSelectOutOfRange(c);
            } else if (multiSelected.remove(c)) {
                refresh();
            } else {
                multiSelected.add(c);
                refresh();
                multiSelectListener.onCalendarMultiSelect(c, multiSelected.size(), Integer.MAX_VALUE);
            }
        } else {
            selected = c;
            refresh();
            if (selectListener != null) {
                selectListener.onCalendarSelect(c, true);
            }
        }
    }

    private void showMonth(int year, int month) {
        if (year != this.year || month != this.month) {
            this.year = year;
            this.month = month;
            if (monthChangeListener != null) {
                monthChangeListener.onMonthChange(year, month);
            }
        }
        refresh();
    }

    public int getCurYear() {
        return today.getYear();
    }

    public int getCurMonth() {
        return today.getMonth();
    }

    public int getCurDay() {
        return today.getDay();
    }

    /** Shows today's month and selects today, telling the select listener (isClick false). */
    public void scrollToCurrent() {
        selected = today;
        showMonth(today.getYear(), today.getMonth());
        if (selectListener != null) {
            selectListener.onCalendarSelect(today, false);
        }
    }

    public void scrollToPre() {
        showMonth(month == 1 ? year - 1 : year, month == 1 ? 12 : month - 1);
    }

    public void scrollToNext() {
        showMonth(month == 12 ? year + 1 : year, month == 12 ? 1 : month + 1);
    }

    /** Only the days from min to max (both included) can be selected. */
    public void setRange(int minYear, int minMonth, int minDay, int maxYear, int maxMonth, int maxDay) {
        // Here the range only greys its outside days and keeps them out of the multi-selection.
        // scrollToPre and scrollToNext still move past it, unlike the library, whose months stop
        // at the range.
        rangeMin = day(minYear, minMonth, minDay);
        rangeMax = day(maxYear, maxMonth, maxDay);
        refresh();
    }

    /** Marks days with their scheme colour; keys are the days' toString(). */
    public void setSchemeDate(Map<String, Calendar> schemes) {
        this.schemes = schemes;
        refresh();
    }

    public void removeMultiSelect(Calendar calendar) {
        multiSelected.remove(calendar);
        refresh();
    }

    public List<Calendar> getMultiSelectCalendars() {
        return new ArrayList<>(multiSelected);
    }

    public void setOnCalendarSelectListener(OnCalendarSelectListener listener) {
        selectListener = listener;
    }

    /** Switches the calendar to multi-selection. */
    public void setOnCalendarMultiSelectListener(OnCalendarMultiSelectListener listener) {
        // The listener alone switches the mode here, and a null listener switches back to single
        // selection. In the library, multi-selection is turned on with setSelectMultiMode or the
        // select_mode attribute.
        multiSelectListener = listener;
        refresh();
    }

    public void setOnMonthChangeListener(OnMonthChangeListener listener) {
        monthChangeListener = listener;
    }

    public interface OnCalendarSelectListener {
        /** Never called here: only the multi-selection has a range. */
        void onCalendarOutOfRange(Calendar calendar);

        void onCalendarSelect(Calendar calendar, boolean isClick);
    }

    public interface OnCalendarMultiSelectListener {
        void onCalendarMultiSelectOutOfRange(Calendar calendar);

        /** Never called here: the multi-selection has no size limit. */
        void onMultiSelectOutOfSize(Calendar calendar, int maxSize);

        void onCalendarMultiSelect(Calendar calendar, int curSize, int maxSize);
    }

    public interface OnMonthChangeListener {
        void onMonthChange(int year, int month);
    }
}
