// Stand-in for the Umeng feedback SDK, which no registry serves: the reply notification styles used.
package com.feedback;

public enum NotificationType {
	AlertDialog
}
