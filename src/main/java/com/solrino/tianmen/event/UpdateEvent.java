/*
 * Empty class with no fields, so an instance can signal only through its type.
 */
package com.solrino.tianmen.event;

public class UpdateEvent {
}
