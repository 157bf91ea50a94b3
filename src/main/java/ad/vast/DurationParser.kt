package ad.vast

/**
 * DurationParser 는 VAST XML 구조에서 광고 실행시간을 설명하는
 * duration tag 값을 초 단위로 변환합니다.
 */
class DurationParser {
    companion object {
        /**
         * @param format 포맷화 된 시간
         *
         * 1. 입력된 시간값의 형태 검증
         * 2. 시(hour), 분(minute), 초(second) 분리
         * 3. 포맷화 된 시간값에서 초단위 계산
         *
         * @return 계산된 초, 형식이 맞지 않으면 -1
         */
        fun timeFormatToSeconds(format: String): Int {
            if (format.isBlank()) {
                return -1
            }

            // Split time string.
            val parsed = format.split(":")
            // Exactly three colon-separated parts are required, so "00:30" or "00:00:30:00" give
            // -1.
            if (parsed.size != 3) {
                return -1
            }

            // Parse each time string to seconds.
            return runCatching {
                // For example "01:02:03" is 3600 + 120 + 3 = 3723; a fractional seconds part, such as
                // "00:00:05.500", is dropped, and any other non-integer part yields -1.
                parsed[0].toInt() * 3600 /*seconds*/ +
                    parsed[1].toInt() * 60 /*seconds*/ +
                    parsed[2].substringBefore('.').toInt()
            }.fold(
                onSuccess = { value: Int ->
                    value
                },
                onFailure = {
                    -1
                },
            )
        }
    }
}
