/*
 * Exposes mail operations as a Spring REST controller by implementing the shared MailService
 * interface and handing each call unchanged to the internal service of the same simple name, which
 * is why that field uses its fully qualified type. Saving, lookup by UUID, filtered paging and
 * sending single or batched subject-based mails all return exactly what the internal service
 * returns.
 */
package nc.core.mailService.impl.controller;

import java.util.List;
import java.util.UUID;

import nc.core.mailService.impl.configuration.MailConfiguration;
import nc.core.mailService.util.domain.mail.MailDetails;
import nc.core.mailService.util.domain.mail.MailFilter;
import nc.core.mailService.util.domain.mail.SubjectMailDetails;
import nc.core.mailService.util.services.MailService;
import nc.core.systemutil.base.page.PagedListWithDetails;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.RestController;

@RestController
public class MailController implements MailService {

    @Autowired
    protected nc.core.mailService.impl.services.MailService mailService;
    @Autowired
    protected MailConfiguration configuration;

    @Override
    public List<MailDetails> saveMailList(List<MailDetails> mailDetailsList) {
        return mailService.saveMailList(mailDetailsList);
    }

    @Override
    public MailDetails get(UUID mailUuid) {
        return mailService.get(mailUuid);
    }

    @Override
    public PagedListWithDetails<MailDetails> list(MailFilter filter) {
        return mailService.list(filter);
    }

    /**
     * One SubjectMailDetails yields one MailDetails; sendList is the list form and returns the
     * internal service's resulting list.
     */
    @Override
    public MailDetails send(SubjectMailDetails subjectMailDetails) {
        return mailService.send(subjectMailDetails);
    }

    @Override
    public List<MailDetails> sendList(List<SubjectMailDetails> subjectMailDetailsList) {
        return mailService.sendList(subjectMailDetailsList);
    }
}
