/*
 * Deposits in smart mode: only items a container already holds move into it.
 */
package com.example.stash.inventory;

import net.minecraft.*;

public class SmartDepositHandler {
	public static void handleSmartDeposit(class_3222 player) {
		DepositHandler.deposit(player, true);
	}
}
