/*
 * Stored mail view: the send request fields plus key, status, send date and retry count, filled
 * from Mail by property copy.
 */
package nc.core.mailService.util.domain.mail;

import java.sql.Timestamp;
import java.util.UUID;

import lombok.Getter;
import lombok.Setter;

import nc.core.mailService.util.enums.MailStatusEnum;

@Getter
@Setter
public class MailDetails extends SubjectMailDetails {

    private UUID uuid;
    private MailStatusEnum mailStatus;
    private Timestamp sendDate;
    private Integer retriesCount;
}
