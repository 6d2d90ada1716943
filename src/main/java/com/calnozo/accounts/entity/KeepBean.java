/*
 * One bookkeeping record, mirroring a row of the pocketKeep table that MainActivity reads.
 */
package com.calnozo.accounts.entity;

public class KeepBean {
    public int id;
    public String time;
    public String name;
    public double money;
    public String type;

}
