/*
 * Serves mail templates over REST by implementing MailTemplateControllerService and forwarding
 * saving of a whole list, paged listing, lookup by UUID and deletion to MailTemplateService,
 * returning its results as they come.
 */
package nc.core.mailService.impl.controller;

import java.util.List;
import java.util.UUID;

import nc.core.mailService.impl.services.MailTemplateService;
import nc.core.mailService.util.domain.mail.MailTemplateDetails;
import nc.core.mailService.util.domain.mail.MailTemplateFilter;
import nc.core.mailService.util.services.MailTemplateControllerService;
import nc.core.systemutil.base.page.PagedListWithDetails;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.RestController;

@RestController
public class MailTemplateController implements MailTemplateControllerService {

    @Autowired
    protected MailTemplateService service;

    /**
     * Lets code build the controller around a given service without Spring; with two unannotated
     * constructors Spring uses the no-argument one and fills the field by injection.
     */
    public MailTemplateController(MailTemplateService service) {
        this.service = service;
    }

    public MailTemplateController() {
    }

    @Override
    public List<MailTemplateDetails> save(List<MailTemplateDetails> detailsList) {
        return service.save(detailsList);
    }

    @Override
    public PagedListWithDetails<MailTemplateDetails> list(MailTemplateFilter filter) {
        return service.list(filter);
    }

    @Override
    public MailTemplateDetails get(UUID uuid) {
        return service.get(uuid);
    }

    @Override
    public void delete(UUID uuid) {
        service.delete(uuid);
    }
}
