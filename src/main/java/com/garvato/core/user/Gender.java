/*
 * Three values for a user's gender: female, male, or not known.
 */
package com.garvato.core.user;

/**
 * 性别
 */
public enum Gender {
    Female,
    Male,
    Unknown
}
