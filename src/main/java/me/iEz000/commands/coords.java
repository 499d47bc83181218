/*
 * Reuses help unchanged; it sends the config list named by the command.
 */
package me.iEz000.commands;

public class coords extends help {
}
