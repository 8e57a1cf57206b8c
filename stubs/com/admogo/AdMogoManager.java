// Stand-in for the AdMogo ad SDK, which no registry serves: only the members this app calls.
package com.admogo;

public class AdMogoManager {
	public static void clear() {
	}
}
