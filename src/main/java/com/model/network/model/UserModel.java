/*
 * Plain holder that Gson maps to and from JSON shaped as {"user":{"id":...}}.
 */
package com.model.network.model;

/**
 * The signed-in user.
 */
public class UserModel {
    public User user;

    public static class User {
        public String id;
    }
}
