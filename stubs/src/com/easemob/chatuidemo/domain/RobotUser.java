package com.easemob.chatuidemo.domain;

/**
 * Stand-in for the Easemob demo's robot user entry (no robots are kept here).
 */
public class RobotUser {
}
