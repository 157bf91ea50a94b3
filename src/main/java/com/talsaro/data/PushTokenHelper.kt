package com.talsaro.data

import com.google.android.gms.tasks.Task
import com.google.auth.oauth2.GoogleCredentials
import com.google.firebase.messaging.FirebaseMessaging
import com.google.firebase.perf.network.FirebasePerfUrlConnection
import com.google.gson.Gson
import com.talsaro.platform.firebase.FirebaseRemoteConfigHelper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import logging.LazyLogFacade
import org.json.JSONObject
import text.StringFormatter
import util.StringHelper
import java.io.ByteArrayInputStream
import java.net.HttpURLConnection
import java.net.URL

object PushTokenHelper {
    internal val TAG = PushTokenHelper::class.java.simpleName
    const val NO_RESPONSE = "NoResponse"
    const val FAIL_TO_REGISTER = "FailToRegister"
    private val FCM_SCOPE = arrayListOf("https://www.googleapis.com/auth/firebase.messaging")

    var pushToken: String? = null
        private set
    val token: String?
        get() = pushToken

    /**
     * 토큰을 가져오는 함수
     *
     * @param doWork 콜백 함수
     */
    suspend fun fetchToken(doWork: suspend (aToken: String?) -> Unit) {
        LazyLogFacade.v(TAG) { "fetchToken: 토큰 전송 시작" }
        // doWork is invoked once for each token the flow emits, and the producer runs on the IO
        // dispatcher.
        callbackFlow(PushTokenHelperGetTokenFlowClosure())
            .flowOn(Dispatchers.IO)
            .collect { doWork.invoke(it) }
    }

    /**
     * 토큰 삭제 함수
     *
     */
    suspend fun deleteToken(callback: suspend (success: Boolean, exception: Exception?) -> Unit) {
        // The token is captured before deletion so that the success log can show which token was
        // removed.
        val currentToken: String? = pushToken
        callbackFlow<Task<Void>> {
            FirebaseMessaging.getInstance().deleteToken().addOnCompleteListener { task ->
                sendDeleteResult(this, task)
            }
            // This keeps the producer open until the completion listener sends the task and closes
            // the channel.
            awaitClose()
        }
            .flowOn(Dispatchers.IO)
            .catch {
                // Exceptions from the flow are only logged, and in that case the callback is not
                // called.
                LazyLogFacade.w(TAG) { errorMessage(it) }
            }
            .collect {
                // The callback runs before pushToken is cleared, and the token is cleared only
                // when deletion succeeds.
                callback(it.isSuccessful, it.exception)
                if (!it.isSuccessful) {
                    LazyLogFacade.w(TAG) { "deleteToken 삭제 실패: ${it.exception}" }
                } else {
                    LazyLogFacade.i(TAG) { "deleteToken 삭제 완료: $currentToken" }
                    pushToken = null
                }
            }
    }

    private fun errorMessage(it: Throwable): String = "deleteToken 삭제 실패(catch): $it"

    private fun sendDeleteResult(
        channel: ProducerScope<Task<Void>>,
        task: Task<Void>,
    ) {
        // Only one task is emitted. Closing the channel then ends the collect below and releases
        // awaitClose.
        channel.trySend(task)
        channel.close()
    }

    fun setPushTokenByFMS(token: String) {
        pushToken = token
    }

    /**
     * 유효한 토큰을 가지고 있는지 확인
     *
     * @return true: 가지고 있음 / false: 가지고 있지 않음
     */
    fun isValidToken(): Boolean = (pushToken != null) && (pushToken != NO_RESPONSE) && (pushToken != FAIL_TO_REGISTER)

    fun formatFcmResponse(fcmResponse: FcmMessageResult): String                             //FCM 응답 메세지 포멧으로 변환
        { return "[FCM_RESPONSE] code : ${fcmResponse.code}, body : ${fcmResponse.body}"}


    /**
     * 현재 토큰으로 FCM 메세지 전송 실행
     *
     * @param values 전송 데이터 리스트
     * @param dryRun 실제로 전송하지 않고 검증만 할지 여부
     * @param doWork FCM 전송 결과 확인
     */
    suspend fun sendFcmMessage(
        values: HashMap<String, String>?,
        dryRun: Boolean = false,
        doWork: suspend (result: FcmMessageResult?) -> Unit
    ) {
        // Nothing is sent and doWork is never called when there is no current token.
        if (null != this.token) {
            LazyLogFacade.i(TAG) { "======pushToken:  $pushToken" }
            sendFcmMessage(values,this.token,"high",dryRun,doWork)
        }
    }


    /**
     * FCM 전송 요청
     *
     * @param values 전송 데이터(Map) 리스트
     * @param receiver 수신 토큰. 비어 있으면 현재 토큰을 사용
     * @param priority 전송 우선순위
     * @param dryRun 실제로 전송하지 않고 검증만 할지 여부
     * @param doWork FCM 전송 결과 확인
     */
    suspend fun sendFcmMessage(
        values: HashMap<String, String>?,
        receiver: String?,
        priority: String,
        dryRun: Boolean = false,
        doWork: suspend (result: FcmMessageResult) -> Unit
    ) {
        // 입력값 또는 현재 PushToken값으로 저장
        val mToken: String? = if (StringHelper.isNull(receiver)) {
            // A receiver that StringHelper.isNull treats as empty falls back to the current token.
            this.token
        } else {
            receiver
        }
        // Android 특화 설정
        val androidOption = HashMap<String, String>()
        androidOption.put("collapse_key", "push_test")
        androidOption.put("priority", priority)
        // 메세지 데이터 설정
        val messageData = HashMap<String, String>()
        messageData.put("title", "알림 테스트")
        messageData.put("body", "알림이 전송되었습니다")
        // 전송 페이로드 완성
        val payload = HashMap<String, String>()
        payload.put("message", "test")
        if (null != values){
            // Entries from values with the key "message" replace the default entry.
            payload.putAll(values)
        }
        // mToken으로 FCM 전송하기 위한 준비, 모든 데이터 설정
        val fcmMessage = FcmMessage(androidOption, mToken, messageData, payload)
        // A false dryRun becomes null so that Gson, which skips null fields by default, leaves the
        // flag out of the JSON; only a true dryRun is serialized.
        val fcmMessages = FcmRequestBody(fcmMessage, if (!dryRun) null else dryRun)
        val gson = Gson()
        val data = gson.toJson(fcmMessages)
        // FCM 관련 정보로 전송 준비
        val fcmResponse: FcmMessageResult
        // If the service-account JSON is missing or has no project_id, the request URL is built
        // with this placeholder.
        var projectId = "INVALID"
        try {
            val mFcmAccountKeyJson = FirebaseRemoteConfigHelper.getFcmV1ServiceAccount()
            projectId = JSONObject(mFcmAccountKeyJson).getString("project_id")
        } catch (e: Exception) {
            // ignore
        }
        val url = "https://fcm.googleapis.com/v1/projects/" + projectId + "/messages:send"
        var bearer: String? = null
        try {
            // service account 정보를 이용한 accessToken 만들기. Json임
            val serviceAccount = FirebaseRemoteConfigHelper.getFcmV1ServiceAccount().toByteArray(Charsets.UTF_8)
            val googleCredentials = GoogleCredentials
                .fromStream(ByteArrayInputStream(serviceAccount))
                .createScoped(FCM_SCOPE)
            // refresh() fetches the access token before it is read; without it, getAccessToken()
            // has nothing issued yet.
            googleCredentials.refresh()
            bearer =  googleCredentials.getAccessToken()?.tokenValue
        }catch (e: Exception){
            LazyLogFacade.w(TAG) { "error: $e" }
        }
        // bearer stays null when credential loading or refresh fails.
        val bearerToken = StringFormatter.format("Bearer ", bearer)
        fcmResponse = sendUrlConnection(url, data, bearerToken)
        LazyLogFacade.d(TAG) { formatFcmResponse(fcmResponse) }
        doWork(fcmResponse)
    }

    private fun sendUrlConnection(url: String, data: String, bearer: String?, ): FcmMessageResult {
        LazyLogFacade.d(TAG) { "URL : $url" }
        LazyLogFacade.d(TAG) { "Data : $data" }
        LazyLogFacade.d(TAG) { "Bearer : (hidden)" }
        // 전송에 필요한 모든 준비가 되었음. 이제 push만 하면 됨.
        var HttpResponse: HttpURLConnection? = null
        // When any step fails, the caller still gets this result object with only the fields set
        // before the failure.
        val fcmResponse = FcmMessageResult()
        val dataBytes = data.toByteArray(Charsets.UTF_8)
        try {
            val _connection = URL(url).openConnection()
            HttpResponse = FirebasePerfUrlConnection.instrument(_connection) as HttpURLConnection
            HttpResponse.doOutput = true
            HttpResponse.useCaches = false
            // The fixed length must equal the byte count, not the character count, so dataBytes is
            // measured after UTF-8 encoding. For example, "알림" is 2 characters but 6 bytes.
            HttpResponse.setFixedLengthStreamingMode(dataBytes.size)
            HttpResponse.requestMethod = "POST"
            HttpResponse.setRequestProperty("Content-Type", "application/json")
            HttpResponse.setRequestProperty("Authorization", bearer)
            // 데이터 전송
            HttpResponse.outputStream.use { userOutputs -> userOutputs.write(dataBytes) }
            // The status code is read before the body, so it stays recorded even when reading the
            // body fails. Error statuses answer on the error stream, since HttpURLConnection
            // throws on inputStream for them.
            fcmResponse.code = HttpResponse.responseCode           // 전송에 따른 HTTP_CODE 수신
            // 응답 확인을 위한 StringBuffer 생성
            val tempString = StringBuffer()
            tempString.setLength(0)
            // 응답값 수신을 위한 keyStream 생성
            val keyStream = if (HttpResponse.responseCode >= HttpURLConnection.HTTP_BAD_REQUEST) HttpResponse.errorStream else HttpResponse.inputStream
            // 응답값 확인
            keyStream.reader(Charsets.UTF_8).use { userInputs ->
                var responseChar: Int
                // This reads one UTF-8 decoded char at a time until end of stream (-1) and appends
                // each char.
                while (-1 != userInputs.read().also { responseChar = it }) {
                    tempString.append(responseChar.toChar())
                }
            }
            fcmResponse.body = tempString.toString()
        }catch (e:Exception){
            LazyLogFacade.e(TAG, e) { "sendUrlConnection: $e" }
        }finally {
            // The connection is released in finally, so it is closed on both success and failure.
            HttpResponse?.disconnect()
            LazyLogFacade.i(TAG) { "sendUrlConnection: $fcmResponse" }
        }
        return fcmResponse
    }

}
