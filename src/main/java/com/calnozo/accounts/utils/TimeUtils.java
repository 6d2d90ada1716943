/*
 * Formats the current local date either as an unpadded year-month-day string or as year-month with
 * a zero-padded month.
 */
package com.calnozo.accounts.utils;

import java.util.Calendar;

public class TimeUtils {

    //当前时间 年月日
    public static String getNowTimer(){
        Calendar calendar=Calendar.getInstance();
        int year=calendar.get(Calendar.YEAR);//年
        // Calendar months are zero-based.
        int month=calendar.get(Calendar.MONTH)+1;//月
        int dayOfMonth=calendar.get(Calendar.DAY_OF_MONTH);//天
        // Nothing is padded, so month 3, day 5 ends in "-3-5".
        return year+"-"+month+"-"+dayOfMonth;
    }

    //当前时间 年至月
    public static String getNowMonth(){
        Calendar calendar=Calendar.getInstance();
        int year=calendar.get(Calendar.YEAR);//年
        int month=calendar.get(Calendar.MONTH)+1;//月
        // Month 3 becomes "03", while 11 stays "11".
        return year+"-"+(month<10?"0"+month:""+month);
    }
}
