/*
 * Stand-in for the cocos2d-x engine's GL view, which is not here. There is no GL
 * thread: queueEvent runs the event at once. getInstance() gives the view made last.
 */
package org.cocos2dx.lib;

import android.content.Context;
import android.opengl.GLSurfaceView;

public class Cocos2dxGLSurfaceView extends GLSurfaceView {

	private static Cocos2dxGLSurfaceView instance;

	public Cocos2dxGLSurfaceView(Context context) {
		super(context);
		instance = this;
	}

	public static Cocos2dxGLSurfaceView getInstance() {
		return instance;
	}

	@Override
	public void queueEvent(Runnable event) {
		event.run();
	}
}
