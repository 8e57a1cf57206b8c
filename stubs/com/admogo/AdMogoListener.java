// Stand-in for the AdMogo ad SDK, which no registry serves: the callbacks this app implements.
package com.admogo;

public interface AdMogoListener {
	void onClickAd();

	void onCloseMogoDialog();

	void onFailedReceiveAd();

	void onReceiveAd();
}
