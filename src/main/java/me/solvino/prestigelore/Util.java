/*
 * Chat helpers that turn &-codes into colours before sending, send errors in red, and test whether
 * text parses as an int.
 */
package me.solvino.prestigelore;

import net.md_5.bungee.api.ChatColor;

import org.bukkit.command.CommandSender;

public class Util {

	static void msg(CommandSender sender, String text) {
		sender.sendMessage(ChatColor.translateAlternateColorCodes('&', text));
	}

	static void error(CommandSender sender, String text) {
		msg(sender, "&c" + text);
	}

	static boolean isInteger(String text) {
		try {
			// Integer.parseInt accepts a leading + or -, so "+3" passes, while null, blanks and
			// values outside int range fail.
			Integer.parseInt(text);
			return true;
		} catch (NumberFormatException e) {
			return false;
		}
	}
}
