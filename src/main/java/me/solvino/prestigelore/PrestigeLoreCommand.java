/*
 * Handles /prestigelore by changing the prestige integer stored on a target player's main-hand
 * item and rewriting the matching lore line to show it. The work runs in a scheduled task, so
 * onCommand always reports success and problems reach the sender only as chat messages. A
 * resulting level of zero removes the stored key and drops the lore line.
 */
package me.solvino.prestigelore;

import com.google.common.collect.Lists;

import java.util.List;

import net.md_5.bungee.api.ChatColor;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.persistence.PersistentDataContainer;
import org.bukkit.persistence.PersistentDataType;

public class PrestigeLoreCommand implements CommandExecutor {

	Main main = Main.getMain();

	@Override
	public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
		// Runs through the server scheduler, so the true returned below says nothing about whether
		// the update succeeded.
		Bukkit.getScheduler().runTask(main, new Runnable() {
			@Override
			public void run() {
				// Senders without this permission get no reply at all.
				if (sender.hasPermission("prestigelore.prestige")) {
					if (args.length < 2) {
						Util.msg(sender,
								"&eUsage:&7 /prestigelore [<+/->level] [player] - &fAdd the prestige lore to the players item in hand.");
					} else {
						String lvlArg = args[0];
						String pArg = args[1];
						boolean add = false;
						// A leading sign is required. With a stored value, '+5' adds to it and
						// '-3' subtracts from it; without one, the bare number becomes the level,
						// so '-3' on a fresh item sets 3.
						if (lvlArg.contains("+")) {
							add = true;
							lvlArg = lvlArg.replace("+", "");
						} else if (lvlArg.contains("-")) {
							add = false;
							lvlArg = lvlArg.replace("-", "");
						} else {
							Util.error(sender, "Invalid level argument.");
							return;
						}
						if (Util.isInteger(lvlArg)) {
							int lvl = Integer.parseInt(lvlArg);
							Player player = Bukkit.getPlayer(pArg);
							if (player != null) {
								ItemStack is = player.getInventory().getItemInMainHand();
								if (is != null) {
									if (is.getType() != Material.AIR) {
										ItemMeta im = is.getItemMeta();
										PersistentDataContainer container = im.getPersistentDataContainer();
										boolean has = false;
										if (container.has(main.getCfg().prestigeKey, PersistentDataType.INTEGER)) {
											has = true;
											if (add) {
												lvl += container.get(main.getCfg().prestigeKey,
														PersistentDataType.INTEGER);
											} else {
												// Subtraction is clamped at zero: a stored 2 with
												// '-5' gives 0, which removes the key below.
												lvl = container.get(main.getCfg().prestigeKey,
														PersistentDataType.INTEGER) - lvl;
												if (lvl < 0) {
													lvl = 0;
												}
											}
										}
										if (lvl == 0) {
											container.remove(main.getCfg().prestigeKey);
										} else {
											container.set(main.getCfg().prestigeKey, PersistentDataType.INTEGER, lvl);
										}
										List<String> lore = Lists.newArrayList();
										if (im.hasLore()) {
											lore = im.getLore();
										}
										if (has) {
											// Replace the existing prestige line, dropping it once the level is zero
											List<String> newLore = Lists.newArrayList();
											for (String s : lore) {
												// The old line is found by the literal text
												// 'Prestige:', not by the configured template; every
												// other line is passed through colour translation
												// again.
												if (s.contains("Prestige:")) {
													if (lvl > 0) {
														newLore.add(ChatColor.translateAlternateColorCodes('&',
																main.getCfg().loreString
																		.replace("%prestige%", lvl + "")));
													}
												} else {
													newLore.add(ChatColor.translateAlternateColorCodes('&', s));
												}
											}
											lore = newLore;
										} else {
											// With no stored key a new line is appended, and a
											// level of zero adds nothing.
											if (lvl > 0) {
												lore.add(ChatColor.translateAlternateColorCodes('&',
														main.getCfg().loreString.replace("%prestige%", lvl + "")));
											}
										}

										// The meta is written back and the stack is put into the
										// hand again so that the change reaches the player's
										// inventory.
										im.setLore(lore);
										is.setItemMeta(im);
										player.getInventory().setItemInMainHand(is);
										Util.msg(sender, "&aYou've updated " + player.getName()
												+ "'s Item Prestige Level to " + lvl);
									} else {
										Util.error(sender, "Invalid Item Type");
									}
								} else {
									Util.error(sender, "Invalid Item Type");
								}
							} else {
								Util.error(sender, "Target player not found.");
							}
						} else {
							Util.error(sender, "Invalid level argument.");
						}
					}
				}
			}
		});
		return true;
	}

}
