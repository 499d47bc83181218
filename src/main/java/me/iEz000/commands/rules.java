/*
 * Adds nothing to help, so it sends the list keyed by the command's name.
 */
package me.iEz000.commands;

public class rules extends help {
}
