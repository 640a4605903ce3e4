/*
 * An event listener with no handlers; the plugin passed in is ignored.
 */
package com.lorvaren.RubySlippers;

import org.bukkit.event.Listener;

public class RubySlippersEventListener implements Listener {

	public RubySlippersEventListener(RubySlippers plugin) {
	}
}
