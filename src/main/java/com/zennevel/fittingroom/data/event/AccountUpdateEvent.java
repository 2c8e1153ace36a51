package com.zennevel.fittingroom.data.event;

/**
 * Marker event with no data; its type alone carries the message.
 */
public class AccountUpdateEvent {
}
