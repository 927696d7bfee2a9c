/*
 * JPA entity for fd_usuario that also acts as a Spring Security Authentication and UserDetails. As
 * an Authentication it is its own principal, gives its stored password as credentials, has no
 * details and no authorities, and always reports itself as authenticated. As UserDetails, every
 * account-state check returns true, so only the username and password tell users apart. Its Perfil
 * is fetched EAGER, which in turn brings the profile's functions. Equality and hash code use the
 * id alone.
 */
package br.com.lanbemex.viajemais.entidades;

import com.google.common.base.MoreObjects;
import com.google.common.base.Objects;

import java.io.Serializable;
import java.util.Collection;
import java.util.Collections;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;

import org.springframework.security.core.Authentication;
import org.springframework.security.core.GrantedAuthority;
import org.springframework.security.core.userdetails.UserDetails;

/**
 * A back-office user. It is its own Authentication (UsuarioLogado keeps it in the
 * SecurityContext) and its own UserDetails (UsuarioService.loadUserByUsername).
 */
@Entity
@Table(name = "fd_usuario")
@SequenceGenerator(name = "fd_usuario_seq", sequenceName = "fd_usuario_seq", allocationSize = 1)
public class Usuario implements Serializable, Authentication, UserDetails {

	private static final long serialVersionUID = 1L;

	@Id
	@GeneratedValue(strategy = GenerationType.AUTO, generator = "fd_usuario_seq")
	@Column(name = "usuario_id")
	private Integer id;

	@Column(name = "nome")
	private String nome;

	/**
	 * The field is named username to match UserDetails, but it is mapped to the login column.
	 */
	@Column(name = "login")
	private String username;

	/**
	 * Holds whatever fd_usuario.senha stores; getPassword and getCredentials both return it
	 * unchanged.
	 */
	@Column(name = "senha")
	private String password;

	@ManyToOne(fetch = FetchType.EAGER)
	@JoinColumn(name = "perfil_usuario_id")
	private Perfil perfil;

	public Integer getId() {
		return id;
	}

	public void setId(Integer id) {
		this.id = id;
	}

	public String getNome() {
		return nome;
	}

	public void setNome(String nome) {
		this.nome = nome;
	}

	@Override
	public String getUsername() {
		return username;
	}

	public void setUsername(String username) {
		this.username = username;
	}

	@Override
	public String getPassword() {
		return password;
	}

	public void setPassword(String password) {
		this.password = password;
	}

	public Perfil getPerfil() {
		return perfil;
	}

	public void setPerfil(Perfil perfil) {
		this.perfil = perfil;
	}

	@Override
	public Collection<? extends GrantedAuthority> getAuthorities() {
		// Always an empty list, so any check that requires a granted authority fails for every
		// user.
		return Collections.emptyList();
	}

	@Override
	public Object getCredentials() {
		return password;
	}

	@Override
	public Object getDetails() {
		return null;
	}

	@Override
	public Object getPrincipal() {
		// Returns this instance, so code that reads the principal from the security context gets
		// the Usuario itself.
		return this;
	}

	@Override
	public boolean isAuthenticated() {
		// Fixed at true; the setter below ignores its argument, so no call can change this.
		return true;
	}

	@Override
	public void setAuthenticated(boolean isAuthenticated) {
	}

	@Override
	public String getName() {
		// Returns the login, not nome.
		return username;
	}

	@Override
	public boolean isAccountNonExpired() {
		// This and the next three account checks are constant true, since the entity keeps no
		// expiry, lock or disabled state.
		return true;
	}

	@Override
	public boolean isAccountNonLocked() {
		return true;
	}

	@Override
	public boolean isCredentialsNonExpired() {
		return true;
	}

	@Override
	public boolean isEnabled() {
		return true;
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;

		if (obj == null || getClass() != obj.getClass())
			return false;

		Usuario other = (Usuario) obj;

		return Objects.equal(this.id, other.id);
	}

	@Override
	public int hashCode() {
		return Objects.hashCode(id);
	}

	@Override
	public String toString() {
		// Leaves out password and perfil, so logging a user does not print the stored senha.
		return MoreObjects.toStringHelper(this.getClass()).add("id", id).add("nome", nome)
				.add("username", username).toString();
	}
}
