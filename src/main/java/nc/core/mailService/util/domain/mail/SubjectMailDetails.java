/*
 * Request to send one mail: recipient, format, subject, body, file lists and retry settings.
 */
package nc.core.mailService.util.domain.mail;

import java.util.List;

import lombok.Getter;
import lombok.Setter;

import nc.core.baseDb.entity.SimpleFile;
import nc.core.mailService.util.enums.MailTypeEnum;

@Getter
@Setter
public class SubjectMailDetails {

    private String receiverEmailAddress;
    private MailTypeEnum type;
    private String subject;
    private String text;
    private List<SimpleFile> attachmentList;
    private List<SimpleFile> inlineList;
    /**
     * Primitive, so it defaults to false and turns retries off when omitted.
     */
    private boolean retryIfError;
    private Integer maxRetriesCount;
}
