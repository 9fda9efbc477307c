/* Stand-in for the UC pay SDK's result listener, which is not here. */
package cn.uc.paysdk.face.commons;

public interface SDKCallbackListener {
	void onSuccessful(int type, Response result);

	void onErrorResponse(SDKError error);
}
