package com.kakao.tiara.data;

public class TrafficSource {
	/**
	 * 사용자가 앱에 유입된 경로에 대한 정보입니다.
	 */

	//사용자가 사용한 유입채널
	String channel;
	//메시지 고유 아이디
	String messageId;
	//유입 이벤트에 이름이나 고유 ID
	String object;
	//유입 소스 명
	String source;

	public static class Builder {
		TrafficSource trafficSource;

		public Builder() {
			trafficSource = new TrafficSource();
		}

		public Builder channel(String channel) {
			trafficSource.channel = channel;
			return this;
		}

		public Builder messageId(String messageId) {
			trafficSource.messageId = messageId;
			return this;
		}

		public Builder object(String object) {
			trafficSource.object = object;
			return this;
		}

		public Builder source(String source) {
			trafficSource.source = source;
			return this;
		}

		/**
		 * Returns the builder's single instance; later setter calls on this builder still modify
		 * it.
		 */
		public TrafficSource build() {
			return trafficSource;
		}
	}
}
