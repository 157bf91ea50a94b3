/*
 * Holds the Korean text of an inquiry form: an FAQ checklist of three questions with a show-more
 * label, email domain choices, input labels and hints, alert and error messages, reply-time
 * notices and a privacy consent notice. The fields are public static and not final, so any code
 * can replace a string at run time, and later readers see the new value.
 */
package com.igaworks.ssp.common.dialog;

/**
 * 문의 폼에서 사용되는 문자열 상수
 */
public class InquiryStrings {
    // FAQ
    public static String faqUrl = "https://help.example/faq";
    public static String faqCheckPrompt = "잠깐!문의 전 아래 사항을 체크해 볼까요?";

    /**
     * Shown under the checklist, asking the user to fill in the form only if none of the FAQ items
     * applies.
     */
    public static String faqNotMatchedPrompt = "위 내용에 해당되지 않는데도 적립되지 않았다면 아래 내용을 입력해주세요.";

    // FAQ Option 문구
    public static String faqQuestion1 = "1. 광고를 끝까지 시청했나요?";
    public static String faqQuestion2 = "2. 시청 도중 어플이 비정상적으로 종료되진 않았나요?";
    public static String faqQuestion3 = "3. 광고가 시작되지 않은 건 아닐까요?";

    public static String showMore = "더보기";

    // 이메일 도메인 항목
    public static String naverDomain = "naver.com";
    public static String gmailDomain = "gmail.com";
    public static String hanmailDomain = "hanmail.net";
    /**
     * The last domain choice, for typing a domain by hand.
     */
    public static String directInput = "직접입력";

    public static String submitInquiry = "문의하기";

    // 입력 요소
    public static String emailLabel = "이메일";
    public static String requiredLabel = "(필수)";
    public static String inquiryContentHint = "문의 내용(광고를 보았던 대략적인 시간을 꼭 기입해주세요)";
    public static String sendButton = "보내기";

    // Alert 문구
    public static String inquiryContentRequired = "문의 내용을 입력해 주세요";
    public static String inquirySentMessage = "정상적으로 문의가 접수되었습니다!";
    public static String requiredFieldMessage = "필수 정보값이 입력되지 않았습니다.";

    public static String replyEmailNotice = "*문의답변은 영업일 기준 2~3일 이내에 입력하신 이메일로 보내드립니다.";
    public static String replyDelayNotice = "문의답변은 영업일 기준 2~3일 소요될 수 있으니 참고 부탁 드립니다.";

    // 에러 문구
    public static String invalidEmailMessage = "메일 형식이 잘 못 되었습니다. 다시 입력해 주세요";
    public static String errorRetryMessage = "문제가 발생 했습니다. 다시 시도해 주세요.";

    // 개인정보 관련
    public static String privacyPolicyText = "• 수집항목 : 이메일\n"
            + "• 수집목적 : 문의 내역 확인과 답변처리\n"
            + "• 활용기간 : 3년 보관 후 파기\n"
            + "• 개인정보 이용 및 수집 주체 : (주)예제상사\n"
            + "• 고객님은 동의를 거부할 수 있으며, 동의 거부시 고객센터를 이용할 수 없습니다.";
    public static String privacyAgreeText = "개인정보 이용 및 수집에 동의합니다.";
}
