/*
 * Request body for KeepUrl.addKeep; all five fields, including billMoney, are strings.
 */
package com.calnozo.accounts.network.entity;

public class AddKeepParam {
    public String userId;
    public String billMoney;
    public String billTime;
    public String billTo;
    public String billType;
}
