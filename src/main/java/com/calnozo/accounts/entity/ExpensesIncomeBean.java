/*
 * Plain data holder for a category and its list of subcategories, each with an id, a name and a
 * drawable name.
 */
package com.calnozo.accounts.entity;

import java.util.List;

public class ExpensesIncomeBean {
    public int id;
    public String name;
    public String type;
    public List<SecondSortDTO> secondSort;

    public static class SecondSortDTO {
        public int id;
        public String name;
        public String drawableName;

    }
}
