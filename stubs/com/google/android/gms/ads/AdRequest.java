// Stand-in for the Google Mobile Ads SDK's AdRequest, which no registry here serves.
// There is no ad server, so a request carries nothing.
package com.google.android.gms.ads;

public final class AdRequest {

	/** The error code that a load gets when the server has no ad to give. */
	public static final int ERROR_CODE_NO_FILL = 3;

	private AdRequest() {
	}

	public static final class Builder {

		public Builder addTestDevice(String deviceId) {
			return this;
		}

		public AdRequest build() {
			return new AdRequest();
		}
	}
}
