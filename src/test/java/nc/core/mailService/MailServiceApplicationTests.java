/*
 * End-to-end tests over HTTP on a random port, with GreenMail as the receiving mail server. The
 * tests share one application context and database, so each uses subjects or names the others do
 * not reuse, which keeps the counts exact.
 */
package nc.core.mailService;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import java.util.List;
import java.util.Map;

import com.icegreen.greenmail.junit5.GreenMailExtension;
import com.icegreen.greenmail.util.GreenMailUtil;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.extension.RegisterExtension;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.boot.test.web.client.TestRestTemplate;

@SpringBootTest(webEnvironment = SpringBootTest.WebEnvironment.RANDOM_PORT)
class MailServiceApplicationTests {

    @RegisterExtension
    static GreenMailExtension greenMail = new GreenMailExtension();

    @Autowired
    TestRestTemplate rest;

    /**
     * JSON body for one mail; sendDate 0 is epoch milliseconds, and the content is a Base64
     * string, which is how Jackson reads byte arrays.
     */
    Map<String, Object> mail(String subject) {
        return Map.of("receiverEmailAddress", "to@localhost", "type", "TEXT", "mailStatus", "NEW", "sendDate", 0,
                "subject", subject, "text", "Hello", "retryIfError", true, "maxRetriesCount", 2,
                "attachmentList", List.of(Map.of("name", "a.txt", "content", "aGk=")));
    }

    @Test
    void savesReadsAndListsMails() {
        Object uuid = rest.postForObject("/mail/save", List.of(mail("A"), mail("B")), Map[].class)[0].get("uuid");
        assertEquals("A", rest.getForObject("/mail/" + uuid, Map.class).get("subject"));
        // Only mail A has subject A, so the example search finds one.
        assertEquals(1, rest.postForObject("/mail/list", Map.of("subject", "A"), Map.class).get("totalCount"));
    }

    @Test
    void sendsMailsAndRecordsFailures() {
        assertEquals("SENT", rest.postForObject("/mail/send", mail("Sent"), Map.class).get("mailStatus"));
        assertEquals(true, GreenMailUtil.getWholeMessage(greenMail.getReceivedMessages()[0]).contains("a.txt"));

        // Stopping the mail server makes every send fail, forcing the retry path.
        greenMail.stop();
        // With maxRetriesCount 2, delivery is tried until retriesCount reaches 2, then the mail is
        // stored as ERROR.
        assertEquals(2, rest.postForObject("/mail/sendList", List.of(mail("Failed")), Map[].class)[0].get("retriesCount"));
        assertEquals(1, rest.postForObject("/mail/list", Map.of("mailStatus", "ERROR"), Map.class).get("totalCount"));
    }

    @Test
    void savesListsAndDeletesTemplates() {
        Object uuid = rest.postForObject("/mailTemplate/save",
                List.of(Map.of("name", "welcome", "text", "Hi"), Map.of("name", "other")), Map[].class)[0].get("uuid");
        assertEquals("Hi", rest.getForObject("/mailTemplate/" + uuid, Map.class).get("text"));
        // The second template has no text, and only the first is named welcome.
        assertEquals(1, rest.postForObject("/mailTemplate/list", Map.of("name", "welcome"), Map.class).get("totalCount"));
        rest.delete("/mailTemplate/" + uuid);
        // After deletion the lookup returns null, which arrives as an empty body.
        assertNull(rest.getForObject("/mailTemplate/" + uuid, Map.class));
    }
}
