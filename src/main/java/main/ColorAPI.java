/*
 * Holds only a public reference to the plugin; nothing else is declared.
 */
package main;

public class ColorAPI {
	public ChatColorPlugin plugin;
	
}
