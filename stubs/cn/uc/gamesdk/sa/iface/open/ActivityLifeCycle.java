/* Stand-in for the UC game SDK's life-cycle states, which are not here. */
package cn.uc.gamesdk.sa.iface.open;

public enum ActivityLifeCycle {
	LIFE_ON_CREATE,
	LIFE_ON_START,
	LIFE_ON_RESTART,
	LIFE_ON_RESUME,
	LIFE_ON_PAUSE,
	LIFE_ON_STOP,
	LIFE_ON_DESTROY,
	LIFE_ON_NEW_INTENT
}
