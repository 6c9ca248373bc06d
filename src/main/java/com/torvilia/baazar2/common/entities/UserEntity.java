package com.torvilia.baazar2.common.entities;

/**
 * The signed-in user of this device; no member is read yet.
 */
public class UserEntity {

    public static UserEntity buildSelfUser() {
        return new UserEntity();
    }
}
