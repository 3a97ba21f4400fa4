/*
 * Persistent record of one outgoing email: receiver, type, status, send date, subject, body text,
 * two separately joined lists of stored files for attachments and inline content, and retry
 * settings. Identity and lifecycle status come from Resource, and every mail built with the full
 * constructor starts ACTIVE there.
 */
package nc.core.mailService.impl.entity;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import javax.persistence.CascadeType;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.EnumType;
import javax.persistence.Enumerated;
import javax.persistence.FetchType;
import javax.persistence.ForeignKey;
import javax.persistence.JoinColumn;
import javax.persistence.JoinTable;
import javax.persistence.OneToMany;

import nc.core.baseDb.entity.Resource;
import nc.core.baseDb.entity.SimpleFile;
import nc.core.mailService.util.enums.MailStatusEnum;
import nc.core.mailService.util.enums.MailTypeEnum;
import nc.core.util.enums.ResourceStatusEnum;

@Entity
public class Mail extends Resource {

    private String receiverEmailAddress;
    private MailTypeEnum type;
    private MailStatusEnum mailStatus;
    private Timestamp sendDate;
    private String subject;
    private String text;

    private List<SimpleFile> attachmentList;
    private List<SimpleFile> inlineList;

    private boolean retryIfError;
    /**
     * New objects start with zero retries; the column allows null, as does the one for
     * maxRetriesCount.
     */
    private Integer retriesCount = 0;
    private Integer maxRetriesCount;

    public Mail(
            UUID uuid,
            String receiverEmailAddress,
            MailTypeEnum type,
            MailStatusEnum mailStatus,
            Timestamp sendDate,
            String subject,
            String text,
            List<SimpleFile> attachmentList,
            List<SimpleFile> inlineList,
            boolean retryIfError,
            Integer maxRetriesCount
    ) {
        super(uuid, null, ResourceStatusEnum.ACTIVE, null);
        this.receiverEmailAddress = receiverEmailAddress;
        this.type = type;
        this.sendDate = sendDate;
        this.subject = subject;
        this.text = text;
        // A null list becomes an empty ArrayList so files can be added without a null check; a
        // non-null list is kept as the same instance.
        this.attachmentList = attachmentList == null ? new ArrayList<>() : attachmentList;
        this.inlineList = inlineList == null ? new ArrayList<>() : inlineList;
        this.retryIfError = retryIfError;
        this.maxRetriesCount = maxRetriesCount;
        this.mailStatus = mailStatus;
    }

    /**
     * Needed by JPA to create instances when loading rows.
     */
    protected Mail() {
    }

    /**
     * This and the other not-null columns make a flush fail if the value is null.
     */
    @Column(nullable = false)
    public String getReceiverEmailAddress() {
        return receiverEmailAddress;
    }

    public void setReceiverEmailAddress(String receiverEmailAddress) {
        this.receiverEmailAddress = receiverEmailAddress;
    }

    @Column(nullable = false)
    public MailTypeEnum getType() {
        return type;
    }

    public void setType(MailTypeEnum type) {
        this.type = type;
    }

    @Column(nullable = false)
    public Timestamp getSendDate() {
        return sendDate;
    }

    public void setSendDate(Timestamp sendDate) {
        this.sendDate = sendDate;
    }

    @Column(nullable = false)
    public String getSubject() {
        return subject;
    }

    public void setSubject(String subject) {
        this.subject = subject;
    }

    @Column(nullable = false, length = 1000000)
    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    /**
     * Stored by constant name, so renaming a MailStatusEnum constant breaks existing rows while
     * reordering does not.
     */
    @Column(nullable = false)
    @Enumerated(EnumType.STRING)
    public MailStatusEnum getMailStatus() {
        return mailStatus;
    }

    public void setMailStatus(MailStatusEnum mailStatus) {
        this.mailStatus = mailStatus;
    }

    /**
     * Each list has its own join table and named foreign keys, so attachments and inline files
     * stay apart; cascade ALL with orphan removal persists and deletes files with the mail, and
     * removes a file dropped from the list on flush.
     */
    @OneToMany(cascade = CascadeType.ALL, orphanRemoval = true, fetch = FetchType.LAZY)
    @JoinTable(
            joinColumns = @JoinColumn(foreignKey = @ForeignKey(name = "fk_mail_simpleFile")),
            inverseJoinColumns = @JoinColumn(foreignKey = @ForeignKey(name = "fk_simpleFile_mail")))
    public List<SimpleFile> getAttachmentList() {
        return attachmentList;
    }

    public void setAttachmentList(List<SimpleFile> attachmentList) {
        this.attachmentList = attachmentList;
    }

    @OneToMany(cascade = CascadeType.ALL, orphanRemoval = true, fetch = FetchType.LAZY)
    @JoinTable(
            joinColumns = @JoinColumn(foreignKey = @ForeignKey(name = "fk_mail_inline_simpleFile")),
            inverseJoinColumns = @JoinColumn(foreignKey = @ForeignKey(name = "fk_simpleFile_mail_inline")))
    public List<SimpleFile> getInlineList() {
        return inlineList;
    }

    public void setInlineList(List<SimpleFile> inlineList) {
        this.inlineList = inlineList;
    }

    @Column(nullable = false)
    public boolean getRetryIfError() {
        return retryIfError;
    }

    /**
     * The field is a primitive boolean, so passing null here throws NullPointerException on
     * unboxing.
     */
    public void setRetryIfError(Boolean retryIfError) {
        this.retryIfError = retryIfError;
    }

    @Column
    public Integer getRetriesCount() {
        return retriesCount;
    }

    public void setRetriesCount(Integer retriesCount) {
        this.retriesCount = retriesCount;
    }

    @Column
    public Integer getMaxRetriesCount() {
        return maxRetriesCount;
    }

    public void setMaxRetriesCount(Integer maxRetriesCount) {
        this.maxRetriesCount = maxRetriesCount;
    }
}
