package me.torvarex.core.db;

public final class R {

	private R() {}

	public static final class string {
		public static final int app_name = 2131558429;
		public static final int objectbox_objectBrowserNotificationText = 2131558460;
		public static final int objectbox_objectBrowserNotificationTitle = 2131558461;

		private string(){}
	}

	public static final class drawable {
		public static final int objectbox_notification = 2131230995;
		public static final int objectbox_stop = 2131230996;

		private drawable(){}
	}
}
