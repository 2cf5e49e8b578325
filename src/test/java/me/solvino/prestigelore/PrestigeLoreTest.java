/*
 * JUnit tests that enable the plugin through the stub console, with a temporary plugins folder,
 * and then drive the prestigelore command. Before each test a new plugin instance is enabled,
 * Steve and Alex are online, and Steve holds a diamond sword. The run helper clears the sender's
 * messages, executes the command and returns the messages joined by newlines.
 */
package me.solvino.prestigelore;

import static org.bukkit.persistence.PersistentDataType.INTEGER;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import net.md_5.bungee.api.ChatColor;

import org.bukkit.Bukkit;
import org.bukkit.Console;
import org.bukkit.Material;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.plugin.java.JavaPlugin;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class PrestigeLoreTest {

	@Rule
	public TemporaryFolder plugins = new TemporaryFolder();

	Main main;
	CommandSender console = new CommandSender();
	Player steve = new Player("Steve", true);
	ItemStack sword = new ItemStack(Material.DIAMOND_SWORD);

	@Before
	public void enable() throws Exception {
		// This must be set before Console.enable, because the config file is written under this
		// folder while the plugin is enabling.
		JavaPlugin.pluginsFolder = plugins.getRoot();
		main = (Main) Console.enable();
		// This replaces the static player list, so no players from earlier tests remain.
		Bukkit.players = List.of(steve, new Player("Alex", true));
		steve.getInventory().setItemInMainHand(sword);
	}

	String run(CommandSender sender, String... args) {
		sender.messages.clear();
		main.getCommand("prestigelore").execute(sender, "prestigelore", args);
		return String.join("\n", sender.messages);
	}

	@Test
	public void enableWritesTheConfigOnlyWhenMissing() throws Exception {
		Path config = plugins.getRoot().toPath().resolve("PrestigeLore/config.yml");
		assertEquals("lore-string: '&7Prestige:&e %prestige%'\n", Files.readString(config));
		Files.writeString(config, "lore-string: 'Prestige: %prestige% stars'");
		// Enabling a second time must keep the edited file, and the new plugin instance must use
		// its lore format.
		enable();
		run(console, "+3", "Steve");
		assertEquals(List.of("Prestige: 3 stars"), sword.getItemMeta().getLore());
	}

	@Test
	public void commandSetsRaisesAndLowersTheLevel() {
		ItemMeta meta = sword.getItemMeta();
		meta.setLore(List.of("Sharp"));
		sword.setItemMeta(meta);
		String line = ChatColor.GRAY + "Prestige:" + ChatColor.YELLOW + " ";
		assertEquals(ChatColor.GREEN + "You've updated Steve's Item Prestige Level to 3", run(console, "+3", "Steve"));
		assertEquals(List.of("Sharp", line + 3), sword.getItemMeta().getLore());
		// The lower-case name still finds Steve because the lookup ignores case, and 3 + 2 gives
		// 5.
		run(console, "+2", "steve");
		assertEquals(List.of("Sharp", line + 5), sword.getItemMeta().getLore());
		// 5 - 7 = -2, so both the prestige line and the stored tag are removed, while the "Sharp"
		// line stays.
		run(console, "-7", "Steve");
		assertEquals(List.of("Sharp"), sword.getItemMeta().getLore());
		assertFalse(sword.getItemMeta().getPersistentDataContainer().has(main.getCfg().prestigeKey, INTEGER));
	}

	@Test
	public void getPrestigeReadsTheTag() {
		assertEquals(0, main.getPrestige((ItemStack) null));
		assertEquals(0, main.getPrestige(sword));
		// An item that has meta but no tag still reads as 0.
		sword.setItemMeta(sword.getItemMeta());
		assertEquals(0, main.getPrestige(sword));
		run(console, "+4", "Steve");
		assertEquals(4, main.getPrestige(sword));
		assertEquals(4, main.getPrestige(steve));
	}

	@Test
	public void errorsLeaveTheItemAsItWas() {
		// Guest is not op, so the stub denies the permission and no message is sent.
		assertEquals("", run(new Player("Guest", false), "+3", "Steve"));
		// Only the text before the first gray code is compared, so the rest of the usage text is
		// not checked.
		assertEquals(ChatColor.YELLOW + "Usage:", run(console, "+3").split(ChatColor.GRAY + "")[0]);
		String error = ChatColor.RED + "Invalid level argument.";
		// A level without a leading + or - is rejected.
		assertEquals(error, run(console, "3", "Steve"));
		assertEquals(error, run(console, "+x", "Steve"));
		assertEquals(ChatColor.RED + "Target player not found.", run(console, "+3", "Nobody"));
		// Alex holds only AIR, so his item is refused.
		assertEquals(ChatColor.RED + "Invalid Item Type", run(console, "+3", "Alex"));
		// None of the failed commands gave Steve's sword any meta.
		assertFalse(sword.hasItemMeta());
	}
}
