package com.jalvetix.skypename;

import java.util.logging.Logger;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;

public class main extends JavaPlugin{

	
	public void onEnable(){
		Logger SkypeLogger = Bukkit.getLogger();
		SkypeLogger.info("SkypeName enabled :)");  // Log when the plugin is enabled :)
		
		// Copies bundled defaults into the in-memory config; saveDefaultConfig writes config.yml
		// only when it does not exist yet.
		getConfig().options().copyDefaults(true);
		saveDefaultConfig();
	}		
	
	
	
	public void onDisable(){
		Logger SkypeLogger = Bukkit.getLogger();
		SkypeLogger.info("SkypeName disabled");   // Log when the plugin is disabled :(
		// Writes the in-memory config, including all registrations, back to disk.
		saveConfig();
	}
	
	
	
	public boolean RegisterSkypeName (String PlayerName, String SkypeName){ //Register the Skype Name
		Player RegisteringPlayer = Bukkit.getPlayer(PlayerName);
		
		
		RegisteringPlayer.sendMessage(ChatColor.GREEN+ "[SkypeName] Registering Skype name: " + SkypeName + " for player " + PlayerName);
		
		
		
		
		getConfig().options().copyDefaults(true);
		// Config keys are player names; registering again overwrites the earlier Skype name.
		getConfig().set(PlayerName, SkypeName);	
		
		// Saved at once so a registration survives even if onDisable never runs.
		saveConfig();
		
		// Always true: registration has no failure case here.
		return true;
	}
	
	
	
	
	
	public String ViewSkypeName(String PlayerName) { // View Skype Name
		// Null when the player has no entry; callers treat null as not registered.
		return getConfig().getString(PlayerName);
	}
	
	
	

	
	
	
	public boolean RequestSkypeName(String SendingPlayerName , String ReceivingPlayerName) {   //Request someone's skype name
		Player SendingPlayer = Bukkit.getPlayer(SendingPlayerName);
		boolean ResultSuccess = false; // Default result is false,
		//change to true if there's no hitch
	
		
		if (Bukkit.getPlayerExact(ReceivingPlayerName) == null){
			//do nothing			
		}
		else { 
			// Names are compared ignoring case, matching how the command words are matched.
			if (SendingPlayerName.equalsIgnoreCase(ReceivingPlayerName)){
				SendingPlayer.sendMessage(ChatColor.RED+"[SkypeName] Are you talking to yourself?");	
				ResultSuccess = false;
			}
			else {
				SendingPlayer.sendMessage(ChatColor.GREEN + "[SkypeName] Your request was sent to " + ReceivingPlayerName);
				Player ReceivingPlayer = Bukkit.getPlayer(ReceivingPlayerName);
				ReceivingPlayer.sendMessage(ChatColor.GREEN + "[SkypeName] " + SendingPlayerName + " wants to know your Skype name");
				ReceivingPlayer.sendMessage(ChatColor.GREEN + 
						"[SkypeName] " + "Type /skype " + SendingPlayerName + " to send it to them" );
				
				ResultSuccess = true;
			}
		}
		
		// False for an offline receiver or a self-request, so the help text follows.
		return ResultSuccess;
	}
	
	
	
	

	
	public boolean SendSkypeName(String SendingPlayerName , String ReceivingPlayerName){ //Send Skype Name
	
		Player SendingPlayer = Bukkit.getPlayer(SendingPlayerName);
		boolean ResultSuccess = false;
		
		String SkypeName = getConfig().getString(SendingPlayerName);
		
		if (SkypeName == null){ 
			// Not registered: return false so the help text is shown
		}
		else { // If the player is registered.
			if (Bukkit.getPlayerExact(ReceivingPlayerName) == null){
				//code for player isn't online
				SendingPlayer.sendMessage(ChatColor.RED + "[SkypeName] Player " + ReceivingPlayerName + " is not online!" );
			}
			
			else { // the player is registered and is online,Send the damn skype name!
				if (SendingPlayerName.equalsIgnoreCase(ReceivingPlayerName)){
					SendingPlayer.sendMessage(ChatColor.RED+"[SkypeName] Are you talking to yourself?");	
					ResultSuccess = false;
				}
				else {
				SendingPlayer.sendMessage(ChatColor.GREEN + "[SkypeName] Your Skype name was sent to " + ReceivingPlayerName );
				
				Player ReceivingPlayer = Bukkit.getPlayer(ReceivingPlayerName);
				SkypeName = getConfig().getString(SendingPlayerName);
				ReceivingPlayer.sendMessage(ChatColor.GREEN + "[SkypeName] " + SendingPlayerName + " sent you their Skype name: "+ SkypeName);		
				}
			}
			
			// Every branch that reaches here has already messaged the sender, so true keeps the
			// help text from being added. Only an unregistered sender returns false.
			ResultSuccess = true;
		}
		return ResultSuccess;
	}
	
	
	
	/**
	 * Always returns true so Bukkit never prints its own usage line; when a subcommand reports
	 * failure, the help text below is sent instead.
	 */
	public boolean onCommand(CommandSender Sender, Command cmd, String commandLabel, String[] args){ 
		
		Logger SkypeLogger = Bukkit.getLogger();  	
		boolean cmdIsGood = false; // Default return value
		
		//Command Related Stuff
		String RegisteredSkypeName = null; //for /skype view command	

		

		
		if (Sender instanceof Player){ // make sure the sender of the command is a person :3
			Player thePlayer = (Player) Sender;
			
			if (commandLabel.equalsIgnoreCase("skype")){
				
				//send someone else's skype name, register skypename and view  command checks
				if (args.length == 1) {
					if (args[0].equalsIgnoreCase("view")){ //The /skype view command
						
						RegisteredSkypeName = ViewSkypeName(thePlayer.getName()); //ask for the skype name
						
						
						
						if (RegisteredSkypeName == null){ 
							cmdIsGood = false;	
						}
						else {
							thePlayer.sendMessage(ChatColor.GREEN + "[SkypeName] Your registered Skype name is: " +  
									RegisteredSkypeName);
							cmdIsGood = true;		
						}
					}
					else //send someone else's skype name
					{
						cmdIsGood = SendSkypeName(thePlayer.getName(), args[0]);	
					}			
				}
				
				//register and request for other player Skype name commands
				if (args.length == 2) {
					// "register" and "request" are distinct words, so at most one of these two
					// checks runs.
					if (args[0].equalsIgnoreCase("register")){ // /skype register your-name
						cmdIsGood = RegisterSkypeName(thePlayer.getName(), args[1]);
					}
					
					if (args[0].equalsIgnoreCase("request")){ //Request for other player Skype name.
						
						cmdIsGood = RequestSkypeName(thePlayer.getName(), args[1]);
					}
				}	
				
				//Help section :3
					if (cmdIsGood == false) { 
					thePlayer.sendMessage(ChatColor.GREEN + "[SkypeName] How to use SkypeName");
					thePlayer.sendMessage(ChatColor.GREEN +"-----------------------------------------------------------------");
					thePlayer.sendMessage(ChatColor.GREEN +"/skype register your-Skype-name - set your Skype name");
					thePlayer.sendMessage(ChatColor.GREEN +"/skype Player-Name -  send your Skype name to another player");
					thePlayer.sendMessage(ChatColor.GREEN +"/skype view - see your registered Skype name");
					thePlayer.sendMessage(ChatColor.GREEN +"/skype request Player-name - request another player's Skype name");
					thePlayer.sendMessage(ChatColor.GREEN +"-----------------------------------------------------------------");
				
				}
				
				
			}
		}
		else { SkypeLogger.warning("[SkypeName] This command can only be run as a player.");
	} 
		
		
			return true;
		}

}
