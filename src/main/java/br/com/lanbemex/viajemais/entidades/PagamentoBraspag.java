package br.com.lanbemex.viajemais.entidades;

import com.google.common.base.MoreObjects;
import com.google.common.base.Objects;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;

/**
 * Entity for table fd_pagamento_braspag. allocationSize 1 makes each insert take exactly one value
 * from fd_pagamento_braspag_seq, so ids follow that sequence directly.
 */
@Entity
@Table(name = "fd_pagamento_braspag")
@SequenceGenerator(name = "fd_pagamento_braspag_seq", sequenceName = "fd_pagamento_braspag_seq", allocationSize = 1)
public class PagamentoBraspag implements Serializable {

	/**
	 * Changing this value makes instances serialized under the old value fail to deserialize.
	 */
	private static final long serialVersionUID = -43268031480237725L;

	@Id
	@GeneratedValue(strategy = GenerationType.AUTO, generator = "fd_pagamento_braspag_seq")
	@Column(name = "braspag_id")
	private Integer braspagId;
	
	@Column(name = "braspag_transaction_id")
	private String braspagTransactionId;
	
	@Column(name = "acquirer_transaction_id")
	private String acquirerTransactionId;
	
	@Column(name = "authentication_url")
	private String authenticationUrl;
	
	@Column(name = "authorization_code")
	private String authorizationCode;
	
	@Column(name = "creditcard_token")
	private String creditcardToken;
	
	@Column(name = "masked_creditcard_number")
	private String maskedCreditcardNumber;
	
	/**
	 * paymentMethod, returnCode, serviceTaxAmount and status are stored as raw Integer values that
	 * may be null. This class maps none of them to named constants or units and performs no range
	 * checks.
	 */
	@Column(name = "payment_method")
	private Integer paymentMethod;
	
	@Column(name = "proof_of_sale")
	private String proofOfSale;
	
	@Column(name = "return_code")
	private Integer returnCode;
	
	@Column(name = "return_message")
	private String returnMessage;
	
	@Column(name = "service_tax_amount")
	private Integer serviceTaxAmount;
	
	@Column(name = "status")
	private Integer status;
	
	/**
	 * Many rows of this table may point at the same Pagamento. optional = false makes the
	 * reference required before persisting, and the join targets Pagamento's column named id.
	 */
	@ManyToOne(optional = false)
	@JoinColumn(name = "pagamento_id", referencedColumnName = "id")
	private Pagamento pagamento;

	public PagamentoBraspag() {
		super();
	}

	/**
	 * @return the braspagId
	 */
	public Integer getBraspagId() {
		return braspagId;
	}

	/**
	 * @param braspagId the braspagId to set
	 */
	public void setBraspagId(Integer braspagId) {
		this.braspagId = braspagId;
	}

	/**
	 * @return the braspagTransactionId
	 */
	public String getBraspagTransactionId() {
		return braspagTransactionId;
	}

	/**
	 * @param braspagTransactionId the braspagTransactionId to set
	 */
	public void setBraspagTransactionId(String braspagTransactionId) {
		this.braspagTransactionId = braspagTransactionId;
	}

	/**
	 * @return the acquirerTransactionId
	 */
	public String getAcquirerTransactionId() {
		return acquirerTransactionId;
	}

	/**
	 * @param acquirerTransactionId the acquirerTransactionId to set
	 */
	public void setAcquirerTransactionId(String acquirerTransactionId) {
		this.acquirerTransactionId = acquirerTransactionId;
	}

	/**
	 * @return the authenticationUrl
	 */
	public String getAuthenticationUrl() {
		return authenticationUrl;
	}

	/**
	 * @param authenticationUrl the authenticationUrl to set
	 */
	public void setAuthenticationUrl(String authenticationUrl) {
		this.authenticationUrl = authenticationUrl;
	}

	/**
	 * @return the authorizationCode
	 */
	public String getAuthorizationCode() {
		return authorizationCode;
	}

	/**
	 * @param authorizationCode the authorizationCode to set
	 */
	public void setAuthorizationCode(String authorizationCode) {
		this.authorizationCode = authorizationCode;
	}

	/**
	 * @return the creditcardToken
	 */
	public String getCreditcardToken() {
		return creditcardToken;
	}

	/**
	 * @param creditcardToken the creditcardToken to set
	 */
	public void setCreditcardToken(String creditcardToken) {
		this.creditcardToken = creditcardToken;
	}

	/**
	 * @return the maskedCreditcardNumber
	 */
	public String getMaskedCreditcardNumber() {
		return maskedCreditcardNumber;
	}

	/**
	 * @param maskedCreditcardNumber the maskedCreditcardNumber to set
	 */
	public void setMaskedCreditcardNumber(String maskedCreditcardNumber) {
		this.maskedCreditcardNumber = maskedCreditcardNumber;
	}

	/**
	 * @return the paymentMethod
	 */
	public Integer getPaymentMethod() {
		return paymentMethod;
	}

	/**
	 * @param paymentMethod the paymentMethod to set
	 */
	public void setPaymentMethod(Integer paymentMethod) {
		this.paymentMethod = paymentMethod;
	}

	/**
	 * @return the proofOfSale
	 */
	public String getProofOfSale() {
		return proofOfSale;
	}

	/**
	 * @param proofOfSale the proofOfSale to set
	 */
	public void setProofOfSale(String proofOfSale) {
		this.proofOfSale = proofOfSale;
	}

	/**
	 * @return the returnCode
	 */
	public Integer getReturnCode() {
		return returnCode;
	}

	/**
	 * @param returnCode the returnCode to set
	 */
	public void setReturnCode(Integer returnCode) {
		this.returnCode = returnCode;
	}

	/**
	 * @return the returnMessage
	 */
	public String getReturnMessage() {
		return returnMessage;
	}

	/**
	 * @param returnMessage the returnMessage to set
	 */
	public void setReturnMessage(String returnMessage) {
		this.returnMessage = returnMessage;
	}

	/**
	 * @return the serviceTaxAmount
	 */
	public Integer getServiceTaxAmount() {
		return serviceTaxAmount;
	}

	/**
	 * @param serviceTaxAmount the serviceTaxAmount to set
	 */
	public void setServiceTaxAmount(Integer serviceTaxAmount) {
		this.serviceTaxAmount = serviceTaxAmount;
	}

	/**
	 * @return the status
	 */
	public Integer getStatus() {
		return status;
	}

	/**
	 * @param status the status to set
	 */
	public void setStatus(Integer status) {
		this.status = status;
	}

	/**
	 * @return the pagamento
	 */
	public Pagamento getPagamento() {
		return pagamento;
	}

	/**
	 * @param pagamento the pagamento to set
	 */
	public void setPagamento(Pagamento pagamento) {
		this.pagamento = pagamento;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see java.lang.Object#equals(java.lang.Object)
	 */
	@Override
	public boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (obj == null || getClass() != obj.getClass()) {
			return false;
		}
		PagamentoBraspag other = (PagamentoBraspag) obj;
		// Identity is braspagId alone. Two unsaved instances, both with null ids, compare equal.
		// An instance of a subclass never equals an instance of this class because the classes are
		// compared exactly.
		return Objects.equal(braspagId, other.braspagId);
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see java.lang.Object#hashCode()
	 */
	@Override
	public int hashCode() {
		// The id alone, as in equals, so equal instances hash alike.
		return Objects.hashCode(braspagId);
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see java.lang.Object#toString()
	 */
	@Override
	public String toString() {
		// Renders every field, and pagamento through its own toString, so the output grows with
		// whatever Pagamento prints.
		return MoreObjects.toStringHelper(getClass())
				.add("braspagId", braspagId)
				.add("braspagTransactionId", braspagTransactionId)
				.add("acquirerTransactionId", acquirerTransactionId)
				.add("authenticationUrl", authenticationUrl)
				.add("authorizationCode", authorizationCode)
				.add("creditcardToken", creditcardToken)
				.add("maskedCreditcardNumber", maskedCreditcardNumber)
				.add("paymentMethod", paymentMethod)
				.add("proofOfSale", proofOfSale)
				.add("returnCode", returnCode)
				.add("returnMessage", returnMessage)
				.add("serviceTaxAmount", serviceTaxAmount)
				.add("status", status)
				.add("pagamento", pagamento).toString();
	}
	
}
