/*
 * Response of KeepUrl.queryKeep. page holds paging counters and the bill records of the requested
 * page, and statistics holds the month's income, expense and balance totals.
 */
package com.calnozo.accounts.network.entity;

import java.util.List;

public class QueryKeepBillBean {
    public PageDTO page;
    public StatisticsDTO statistics;

    public static class PageDTO {
        public int total;
        public int size;
        public int current;
        public int pages;
        public List<RecordsDTO> records;

        public static class RecordsDTO {
            public String id;
            public String userId;
            public String userName;
            public String createTime;
            public String billTime;
            public String billTo;
            public String billType;
            /**
             * Unlike AddKeepParam, where billMoney is a String, the amount arrives here as a
             * double.
             */
            public double billMoney;
        }
    }

    public static class StatisticsDTO {
        public double monthIncome;
        public double monthExpense;
        public double monthBalance;
    }
}
