/*
 * One transfer: item string, count, dimension string, block coordinates and a time value.
 */
package com.example.stash.history;

public record TransferRecord(String item, int count, String dimension, int x, int y, int z, long time) {}
