/*
 * Declares an empty public class with no fields or methods.
 */
package com.solbevan.rainbowweather.module.login.data;

public class SMSCodeData {}
