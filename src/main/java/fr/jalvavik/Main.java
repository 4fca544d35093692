/*
 * Sets up two craftable player-head items, a red present and a green present, each marked by its
 * own owner name. It also adds an xmas command that gives both heads to an online player. When a
 * placed head with one of those owner names is broken, the break listener removes it and rolls a
 * random reward for the breaking player. The items are built the same way in onEnable and
 * onCommand, so their owner strings must match the ones onBreak compares against.
 */
package fr.jalvavik;

import java.io.IOException;
import java.util.Random;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.block.Block;
import org.bukkit.block.BlockState;
import org.bukkit.block.Skull;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.BlockBreakEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.ShapedRecipe;
import org.bukkit.inventory.meta.SkullMeta;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin implements Listener {

	public void onEnable() {
		try {
			// If constructing Updater throws IOException, the trace is printed and enabling goes
			// on, so the listener, command and recipes are still registered.
			new Updater(this, 50895);
		} catch (IOException e) {
			e.printStackTrace();
		}
		Bukkit.getServer().getPluginManager().registerEvents(this, this);
		// getCommand returns null when "xmas" is not declared in the plugin descriptor, so this
		// line depends on that declaration.
		getCommand("xmas").setExecutor(this);
		
		// Damage value 3 selects the player-head variant of the skull item, which is what lets its
		// SkullMeta carry an owner name.
		ItemStack present = new ItemStack(Material.SKULL_ITEM, 1, (short) 3);
		SkullMeta meta = (SkullMeta) present.getItemMeta();
		meta.setDisplayName(ChatColor.RED + "Red christmas present");
		meta.setOwner("RedGiftOwner");
		present.setItemMeta(meta);
		
		ItemStack gpresent = new ItemStack(Material.SKULL_ITEM, 1, (short) 3);
		SkullMeta gmeta = (SkullMeta) gpresent.getItemMeta();
		gmeta.setDisplayName(ChatColor.GREEN + "Green christmas present");
		gmeta.setOwner("GreenGiftOwner");
		gpresent.setItemMeta(gmeta);
		
		ShapedRecipe presents = new ShapedRecipe(present);
		// Only the middle column is used: diamond, chest, diamond stacked vertically, with the
		// side columns left empty.
		presents.shape(" Z ", " C ", " Z ");
		presents.setIngredient('Z', Material.DIAMOND);
		presents.setIngredient('C', Material.CHEST);
		
		Bukkit.addRecipe(presents);
		
		ShapedRecipe gp = new ShapedRecipe(gpresent);
		gp.shape (" Y ", " C ", " Y ");
		gp.setIngredient('Y', Material.EMERALD);
		gp.setIngredient('C', Material.CHEST);
		
		Bukkit.addRecipe(gp);
	}
	
	@EventHandler
	public void onBreak(BlockBreakEvent e) {
		Player p = e.getPlayer();
		Block b = e.getBlock();
		BlockState bs = b.getState();
		if (bs instanceof Skull) {
			Skull s = (Skull) bs;
			// Skulls without an owner return null here
			if("RedGiftOwner".equalsIgnoreCase(s.getOwner())) {
				// Cancelling the event and then setting the block to air removes the head without
				// its normal drop, so the present item is not returned.
				e.setCancelled(true);
				b.setType(Material.AIR);
				Random r = new Random();
				// nextInt(6) yields 0 to 5: 0 gives diamonds, 1 or 2 give dirt (2 in 6), 3 gives
				// experience bottles, 4 gives beef, and 5 reaches default with nothing dropped.
				int alea = r.nextInt(6);
				switch(alea) {
				case 0: 
					b.getWorld().dropItem(b.getLocation(), new ItemStack(Material.DIAMOND, 15));
					p.sendMessage(ChatColor.DARK_RED + "YAAAAAAY ! Diamond !");
				break;
				case 1:
				case 2:
					b.getWorld().dropItem(b.getLocation(), new ItemStack(Material.DIRT, 64));
					p.sendMessage(ChatColor.DARK_RED + "I see that you're not lucky ! Maybe another day...");
				break;
				case 3:
					b.getWorld().dropItem(b.getLocation(), new ItemStack(Material.EXP_BOTTLE, 5));
					p.sendMessage(ChatColor.DARK_RED + "The experience isn't bad.");
				break;
				case 4:
					b.getWorld().dropItem(b.getLocation(), new ItemStack(Material.COOKED_BEEF, 32));
					p.sendMessage(ChatColor.DARK_RED + "So delicious !");
				break;
				default:
					p.sendMessage(ChatColor.DARK_RED + "Santa Claus is a real stingy, he did not give you anything today.");
				break;
				}
			}
			// The two owner names differ, so at most one of these branches runs for a given head.
			if("GreenGiftOwner".equalsIgnoreCase(s.getOwner())) {
				e.setCancelled(true);
				b.setType(Material.AIR);
				Random r2 = new Random();
				// nextInt(5) yields 0 to 4; 3 and 4 both fall to default, so there is a 2 in 5
				// chance of getting nothing.
				int alea2 = r2.nextInt(5);
				switch(alea2) {
				case 0: 
					b.getWorld().dropItem(b.getLocation(), new ItemStack(Material.EMERALD, 15));
					p.sendMessage(ChatColor.GREEN + "I like emeralds.");
				break;
				case 1:
					b.getWorld().dropItem(b.getLocation(), new ItemStack(Material.COBBLESTONE, 64));
					p.sendMessage(ChatColor.GREEN + "Oh ! Cobblestone... Really ?");
				break;
				case 2:
					b.getWorld().dropItem(b.getLocation(), new ItemStack(Material.ENDER_PEARL, 16));
					p.sendMessage(ChatColor.GREEN + "This is the end.");
				break;
				default:
					p.sendMessage(ChatColor.GREEN + "You have not been wise this year.");
				break;
				}
			}
		}
	}
	
	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		if(cmd.getName().equalsIgnoreCase("xmas")) {
			ItemStack present = new ItemStack(Material.SKULL_ITEM, 1, (short) 3);
			SkullMeta meta = (SkullMeta) present.getItemMeta();
			meta.setDisplayName(ChatColor.RED + "Red christmas present");
			meta.setOwner("RedGiftOwner");
			present.setItemMeta(meta);
			ItemStack gpresent = new ItemStack(Material.SKULL_ITEM, 1, (short) 3);
			SkullMeta gmeta = (SkullMeta) gpresent.getItemMeta();
			gmeta.setDisplayName(ChatColor.GREEN + "Green christmas present");
			gmeta.setOwner("GreenGiftOwner");
			gpresent.setItemMeta(gmeta);
			// The recipient is args[0]; any further arguments are ignored.
			if(args.length == 0) {
				sender.sendMessage(ChatColor.DARK_RED + "Please, specify a player.");
			}
			else if(Bukkit.getPlayer(args[0]) == null) {
				sender.sendMessage(ChatColor.DARK_RED + "The player isn't connected");
			}
			else {
				Bukkit.getPlayer(args[0]).getInventory().addItem(present);
				Bukkit.getPlayer(args[0]).getInventory().addItem(gpresent);
				Bukkit.getPlayer(args[0]).updateInventory();
				Bukkit.getPlayer(args[0]).sendMessage(ChatColor.DARK_RED + sender.getName() + " gave you two presents.");
				sender.sendMessage(ChatColor.GREEN + "Presents gave.");
			}
		}
		// Returning true in every case means Bukkit never shows the command's usage text, even
		// when no player was given.
		return true;
	}
}
