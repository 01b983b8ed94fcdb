/*
 * Declares an empty public class that holds no fields, methods or state.
 */
package me.torvarex.base.localbroadcast;

public class BroadcastManager {
}
