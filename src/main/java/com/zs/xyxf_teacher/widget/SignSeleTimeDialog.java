/*
 * Shows a centred calendar dialog in which the user multi-selects dates, limited to the dates
 * listed in timeMo, and hands the chosen dates back through OnCloseClick. Calling initDialog
 * builds the view, marks every timeMo date with a scheme colour, wires the arrow and close
 * buttons, and shows the dialog at once. A multi-select listener undoes any pick whose unpadded
 * "year-month-day" string is not in timeMo, so entries there must use that same form. On close,
 * the selected dates are turned into that string form and passed to the callback.
 */
package com.zs.xyxf_teacher.widget;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.CalendarView;
import com.zs.xyxf_teacher.R;
import com.zs.xyxf_teacher.base.BaseDialog;
import com.zs.xyxf_teacher.utils.ScreenUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SignSeleTimeDialog {
    /**
     * Created at the end of initDialog and dismissed by the close button handler.
     */
    BaseDialog dialog;

    Context context;
    ImageView iv_left,iv_right;
    TextView tv_time;
    ImageView iv_close;
    /**
     * Re-created on each initDialog call and filled with the selected dates only when the close
     * button is tapped.
     */
    List<String> timeList;
    /**
     * Allowed dates as "year-month-day" strings, used both to mark the calendar and to reject
     * picks.
     */
    List<String> timeMo;

    CalendarView calendarView;

    /**
     * Must be set through setOnCloseClick before the user closes with a selection, because the
     * close handler calls it without a null check.
     */
    OnCloseClick onCloseClick;
    public SignSeleTimeDialog(Context context, List<String> timeMo){
        this.context = context;
        this.timeMo = timeMo;
    }
    public SignSeleTimeDialog setOnCloseClick(OnCloseClick onCloseClick){
        this.onCloseClick = onCloseClick;
        return this;
    }
    public interface OnCloseClick{
        void onClose(List<String> timeList);
    }

    /**
     * Must be called after construction to build and show anything, and returns this so it can
     * follow setOnCloseClick in a chain.
     */
    public SignSeleTimeDialog initDialog(){
        timeList = new ArrayList<>();
        View customView = LayoutInflater.from(context).inflate(R.layout.dialog_sign_sele_time, null);
        calendarView = customView.findViewById(R.id.calendarView);

        iv_left= customView.findViewById(R.id.iv_left);
        iv_right= customView.findViewById(R.id.iv_right);
        iv_close= customView.findViewById(R.id.iv_close);

        tv_time= customView.findViewById(R.id.tv_time);
//        日历初始化
        int year = calendarView.getCurYear();
        int month = calendarView.getCurMonth();
        int day = calendarView.getCurDay();

//        标记已有计划的日期
        Map<String, Calendar> map = new HashMap<>();
        // Each entry must split on "-" into at least three integer parts, or the array index or
        // Integer.valueOf throws before the dialog is shown. Each map key is the toString of a
        // Calendar built with the same fields as its value.
        for (int i =0;i<timeMo.size();i++){
            String[] split = timeMo.get(i).split("-");
            map.put(getSchemeCalendar(Integer.valueOf(split[0]), Integer.valueOf(split[1]), Integer.valueOf(split[2]), 0xFFA0E5C6, "").toString(),
                    getSchemeCalendar(Integer.valueOf(split[0]), Integer.valueOf(split[1]), Integer.valueOf(split[2]), 0xFFA0E5C6, ""));
        }
        calendarView.setSchemeDate(map);
//        判断是否可选
        calendarView.setOnCalendarMultiSelectListener(new CalendarView.OnCalendarMultiSelectListener() {
            @Override
            public void onCalendarMultiSelect(Calendar calendar, int curSelectedCount, int totalCount) {
                String s = calendar.getYear() + "-" + calendar.getMonth() + "-" + calendar.getDay();
                // The library has already selected the date, so a date outside timeMo is removed
                // again and a toast asks for a date that has a plan. Matching is exact on unpadded
                // numbers: month 3 and day 5 only match an entry ending in "-3-5".
                if(!timeMo.contains(s)){
                    //                    移出
                    calendarView.removeMultiSelect(calendar);
                    Toast.makeText(context, "请选择已有计划的日期", Toast.LENGTH_SHORT).show();
                }
            }
            @Override
            public void onCalendarMultiSelectOutOfRange(Calendar calendar) {

            }

            @Override
            public void onMultiSelectOutOfSize(Calendar calendar, int maxSize) {

            }
        });

        // Selectable range runs from today to the same month and day ten years later, so past
        // dates cannot be chosen even when marked.
        calendarView.setRange(year, month, day, year+10, month, day);
        calendarView.setOnMonthChangeListener(new CalendarView.OnMonthChangeListener() {
            @Override
            public void onMonthChange(int year, int month) {
                tv_time.setText(year+"-"+month);
            }
        });
        iv_left.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                calendarView.scrollToPre();
            }
        });
        iv_right.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                calendarView.scrollToNext();
            }
        });
        iv_close.setOnClickListener(view -> {
            List<Calendar> calendars = calendarView.getMultiSelectCalendars();
            // With nothing selected, the dialog stays open and a toast asks for a time. Otherwise
            // every selected calendar is appended in the unpadded form before the callback runs
            // and the dialog closes.
            if(calendars!=null && !calendars.isEmpty()){
                for (int i =0;i<calendars.size();i++){
                    Calendar calendar = calendars.get(i);
                    String time = calendar.getYear() + "-" + calendar.getMonth() + "-" + calendar.getDay();
                    timeList.add(time);
                }
                onCloseClick.onClose(timeList);
                dialog.dismiss();
            }else{
                Toast.makeText(context, "请选择时间", Toast.LENGTH_SHORT).show();
            }
        });

        // Width is 80 less than ScreenUtils.getScreenWidth for this context.
        dialog = new BaseDialog.Builder(context)
                .setContentView(customView)
                .setWidth(ScreenUtils.getScreenWidth(context)-80)
                .setAnimStyle(R.style.DialogBottomAnim)
                .setGravity(Gravity.CENTER)
                .create();
        dialog.show();

        return this;
    }
    /**
     * Builds a bare Calendar for the scheme map; the colour marks only this date, and the text is
     * always empty here.
     */
    private Calendar getSchemeCalendar(int year, int month, int day, int color, String text) {
        Calendar calendar = new Calendar();
        calendar.setYear(year);
        calendar.setMonth(month);
        calendar.setDay(day);
        calendar.setSchemeColor(color);//如果单独标记颜色、则会使用这个颜色
        calendar.setScheme(text);

        return calendar;
    }
}
