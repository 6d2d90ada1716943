/*
 * Two-level category list parsed from expensesIncome.json: typed top-level entries, each with
 * subcategories naming a drawable.
 */
package com.calnozo.accounts.network.entity;

import java.util.List;

public class ExpensesIncomeBean {

    public String type;
    public int id;
    public String name;
    public List<SecondSortDTO> secondSort;

    public static class SecondSortDTO {
        public int id;
        public String name;
        public String drawableName;
    }
}
