/*
 * Stores, searches and sends mails. Incoming details become Mail entities through toMail, go
 * through MailRepository, and come back as MailDetails through a property copy in toDetails.
 * Sending builds the entity with status NEW and the current time and hands it to deliver, which
 * tries JavaMailSender and sets SENT or ERROR. Only then is the entity saved, so the stored row
 * records the outcome; retries run synchronously within the same call.
 */
package nc.core.mailService.impl.services;

import java.sql.Timestamp;
import java.util.List;
import java.util.UUID;

import nc.core.baseDb.entity.SimpleFile;
import nc.core.mailService.impl.entity.Mail;
import nc.core.mailService.impl.repository.MailRepository;
import nc.core.mailService.util.domain.mail.MailDetails;
import nc.core.mailService.util.domain.mail.MailFilter;
import nc.core.mailService.util.domain.mail.SubjectMailDetails;
import nc.core.mailService.util.enums.MailStatusEnum;
import nc.core.mailService.util.enums.MailTypeEnum;
import nc.core.systemutil.base.page.PagedListWithDetails;

import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.core.io.ByteArrayResource;
import org.springframework.data.domain.Example;
import org.springframework.data.domain.ExampleMatcher;
import org.springframework.mail.MailException;
import org.springframework.mail.javamail.JavaMailSender;
import org.springframework.mail.javamail.MimeMessageHelper;
import org.springframework.stereotype.Service;

@Service
public class MailService {

    @Autowired
    protected MailRepository mailRepository;
    @Autowired
    protected JavaMailSender mailSender;

    /**
     * Saves each entry as given, keeping its uuid, status and send date; retriesCount is not
     * passed through toMail.
     */
    public List<MailDetails> saveMailList(List<MailDetails> mailDetailsList) {
        return mailDetailsList.stream().map(details -> toDetails(mailRepository.save(
                toMail(details, details.getUuid(), details.getMailStatus(), details.getSendDate())))).toList();
    }

    public MailDetails get(UUID mailUuid) {
        return mailRepository.findById(mailUuid).map(this::toDetails).orElse(null);
    }

    public PagedListWithDetails<MailDetails> list(MailFilter filter) {
        // The filter's non-null properties become match conditions; retryIfError and retriesCount
        // are excluded so they never restrict results, since retryIfError is a primitive boolean
        // and is never null.
        Example<Mail> example = Example.of(toMail(filter, filter.getUuid(), filter.getMailStatus(), filter.getSendDate()),
                ExampleMatcher.matching().withIgnorePaths("retryIfError", "retriesCount"));
        List<MailDetails> list = mailRepository.findAll(example).stream().map(this::toDetails).toList();
        // All matches are returned at once, so totalCount equals the list size.
        return new PagedListWithDetails<>(list, list.size());
    }

    public MailDetails send(SubjectMailDetails subjectMailDetails) {
        // A null uuid lets the generated key be assigned when the entity is saved.
        Mail mail = toMail(subjectMailDetails, null, MailStatusEnum.NEW, new Timestamp(System.currentTimeMillis()));
        deliver(mail);
        return toDetails(mailRepository.save(mail));
    }

    /**
     * Each entry is sent and saved on its own, so a delivery failure becomes an ERROR row without
     * stopping the rest.
     */
    public List<MailDetails> sendList(List<SubjectMailDetails> subjectMailDetailsList) {
        return subjectMailDetailsList.stream().map(this::send).toList();
    }

    private void deliver(Mail mail) {
        try {
            mailSender.send(message -> {
                // Multipart mode is needed for addInline and addAttachment; the body is sent as
                // HTML only for type HTML.
                MimeMessageHelper helper = new MimeMessageHelper(message, true, "UTF-8");
                helper.setTo(mail.getReceiverEmailAddress());
                helper.setSubject(mail.getSubject());
                helper.setText(mail.getText(), mail.getType() == MailTypeEnum.HTML);
                for (SimpleFile file : mail.getInlineList()) {
                    // The file name serves as the content id, and its content type is guessed from
                    // the name's extension.
                    helper.addInline(file.getName(), new ByteArrayResource(file.getContent()),
                            helper.getFileTypeMap().getContentType(file.getName()));
                }
                for (SimpleFile file : mail.getAttachmentList()) {
                    helper.addAttachment(file.getName(), new ByteArrayResource(file.getContent()));
                }
            });
            mail.setMailStatus(MailStatusEnum.SENT);
        } catch (MailException e) {
            // Retries recursively while retriesCount is below maxRetriesCount; with a maximum of 2
            // and a count starting at 0, attempts run at counts 0, 1 and 2, then the status
            // becomes ERROR with the count at 2.
            if (mail.getRetryIfError() && mail.getRetriesCount() < mail.getMaxRetriesCount()) {
                mail.setRetriesCount(mail.getRetriesCount() + 1);
                deliver(mail);
            } else {
                mail.setMailStatus(MailStatusEnum.ERROR);
            }
        }
    }

    private Mail toMail(SubjectMailDetails details, UUID uuid, MailStatusEnum mailStatus, Timestamp sendDate) {
        return new Mail(uuid, details.getReceiverEmailAddress(), details.getType(), mailStatus, sendDate,
                details.getSubject(), details.getText(), details.getAttachmentList(), details.getInlineList(),
                details.isRetryIfError(), details.getMaxRetriesCount());
    }

    private MailDetails toDetails(Mail mail) {
        MailDetails details = new MailDetails();
        BeanUtils.copyProperties(mail, details);
        return details;
    }
}
