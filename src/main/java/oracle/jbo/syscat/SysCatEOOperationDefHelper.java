/*
 * Keeps a system-catalog operation row in step with the runtime OperationDefinitionImpl owned by
 * its parent definition. SCParentDefType chooses the parent kind: 1 is an application module def,
 * 11 a view def, 21 an entity def, 211 a pdef view object and 221 a pdef entity object.
 * initParentRow resolves the parent catalog row by its full name, and getOperationDef looks the
 * operation up under that parent, caching it until resetDef clears it. create picks a free id of
 * the form Oper1, Oper2 and so on. During posting, prepareForDML and then doDML route insert,
 * update and delete to per-parent methods that build, edit or remove the definition from the row's
 * changed attributes.
 */
package oracle.jbo.syscat;

import oracle.jbo.AttributeDef;
import oracle.jbo.AttributeList;
import oracle.jbo.ExprEval;
import oracle.jbo.Key;
import oracle.jbo.NoDefException;
import oracle.jbo.Row;
import oracle.jbo.RowMatch;
import oracle.jbo.RowSet;
import oracle.jbo.ViewObject;
import oracle.jbo.common.Diagnostic;
import oracle.jbo.server.ApplicationModuleDefImpl;
import oracle.jbo.server.ApplicationModuleImpl;
import oracle.jbo.server.AssociationDefImpl;
import oracle.jbo.server.EntityAssociation;
import oracle.jbo.server.EntityDefImpl;
import oracle.jbo.server.EntityImpl;
import oracle.jbo.server.OperationDefinitionImpl;
import oracle.jbo.server.PDefEntityObject;
import oracle.jbo.server.PDefViewObject;
import oracle.jbo.server.TransactionEvent;
import oracle.jbo.server.ViewDefImpl;
import oracle.jbo.server.ViewObjectImpl;

class SysCatEOOperationDefHelper extends SysCatEOBaseHelper {

	/**
	 * Prefix joined with a counter to form default ids such as "Oper1".
	 */
	private static final String NEW_NAME_BASE = "Oper";

	private Object mParentDef;

	/**
	 * Cached definition; getOperationDef fills it lazily, resetDef clears it, and doDML replaces
	 * it with the result of an insert or update.
	 */
	private OperationDefinitionImpl mOperationDef;

	private SysCatEOOperationDefImpl mBaseOperRow;

	SysCatEOOperationDefHelper(SysCatEOOperationDefImpl eo) {
		super(eo);
	}

	/**
	 * Narrows the base row kept by the superclass to the operation entity type.
	 */
	SysCatEOOperationDefImpl getBaseRowImpl() {
		return (SysCatEOOperationDefImpl) this.getBaseRow();
	}

	/**
	 * Reset all derived definitions
	 */
	@Override
	protected void resetDef() {
		mOperationDef = null;
	}

	/**
	 * Returns the operation definition of this row, looked up in its parent definition.
	 */
	OperationDefinitionImpl getOperationDef() {
		// The lookup runs only while nothing is cached, so an unknown parent type or a failed
		// lookup leaves null and is retried on the next call; initParentRow runs first because
		// every case reads the parent row's helper.
		if ((mOperationDef == null) && (getBaseRowImpl() != null)) {
			String operId = getBaseRowImpl().getSCId();
			initParentRow();
			// Except for application module parents, the id is first tried as a normal operation
			// and then as a row operation, so one id resolves to whichever list holds it.
			switch (getBaseRowImpl().getSCParentDefType()) {
			case 1:
				ApplicationModuleDefImpl amDef = ((SysCatEOApplicationModuleDefHelper) getParentRow().getHelper())
						.getApplicationModuleDef();
				OperationDefinitionImpl operDef = amDef.lookupOperationDefinition(operId);
				mOperationDef = operDef;
				break;
			case 11:
				ViewDefImpl viewDef = ((SysCatEOViewDefHelper) getParentRow().getHelper()).getViewDef();
				operDef = viewDef.lookupOperationDefinition(operId);
				if (operDef == null) {
					operDef = viewDef.lookupRowOperationDefinition(operId);
				}
				mOperationDef = operDef;
				break;
			case 21:
				EntityDefImpl entityDef = ((SysCatEOEntityDefHelper) getParentRow().getHelper()).getEntityDef();
				operDef = entityDef.lookupOperationDefinition(operId);
				if (operDef == null) {
					operDef = entityDef.lookupRowOperationDefinition(operId);
				}
				mOperationDef = operDef;
				break;
			case 211:
				PDefViewObject pDefVO = ((SysCatEOPDefViewObjectHelper) getParentRow().getHelper()).getPDefViewObject();
				operDef = pDefVO.lookupOperationDefinition(operId);
				if (operDef == null) {
					operDef = pDefVO.lookupRowOperationDefinition(operId);
				}
				mOperationDef = operDef;
				break;
			case 221:
				PDefEntityObject pDefEO = ((SysCatEOPDefEntityObjectHelper) getParentRow().getHelper())
						.getPDefEntityObject();
				operDef = pDefEO.lookupOperationDefinition(operId);
				if (operDef == null) {
					operDef = pDefEO.lookupRowOperationDefinition(operId);
				}
				mOperationDef = operDef;
				break;
			}
		}
		return mOperationDef;
	}

	@Override
	protected ViewObjectImpl createAssociationAccessorVO(AssociationDefImpl assocDef, String voName,
			EntityAssociation eoAssoc) {
		// Accessor view objects are created in the root application module and matched by full
		// name: parent view defs and pdef view objects by this row's SCParentFullName, and
		// operation params whose SCParentFullName equals this row's SCFullName; any other
		// association name throws NoDefException.
		ApplicationModuleImpl am = (ApplicationModuleImpl) getBaseRowImpl().getDBTransaction()
				.getRootApplicationModule();
		ViewObjectImpl vo = null;
		if (eoAssoc.getName().equals("ViewDefToOperDefAssoc")) {
			vo = (ViewObjectImpl) am.createViewObject(voName, "oracle.jbo.syscat.SysCatViewDef");
			vo.setRowMatch(new RowMatch("SCFullName = :Bind_SCParentFullName"));
		} else if (eoAssoc.getName().equals("PDefVOToOperDefAssoc")) {
			vo = (ViewObjectImpl) am.createViewObject(voName, "oracle.jbo.syscat.SysCatPDefViewObject");
			vo.setRowMatch(new RowMatch("SCFullName = :Bind_SCParentFullName"));
		} else if (eoAssoc.getName().equals("OperDefToOperParamAssoc")) {
			vo = (ViewObjectImpl) am.createViewObject(voName, "oracle.jbo.syscat.SysCatOperationParam");
			vo.setRowMatch(new RowMatch("SCParentFullName = :Bind_SCFullName"));
		} else {
			throw new NoDefException(22, eoAssoc.getName());
		}
		return vo;
	}

	@Override
	protected void initParentRow() {
		// Maps the parent type to the catalog entity definition name, then loads the parent row by
		// its single-attribute primary key, the parent full name.
		SysCatEOOperationDefImpl baseRow = getBaseRowImpl();
		String parentDefName = baseRow.getSCParentFullName();
		EntityDefImpl parentEODef = null;
		String sysCatDefName = null;

		switch (getBaseRowImpl().getSCParentDefType()) {
		case 1:
			sysCatDefName = "oracle.jbo.syscat.SysCatEOApplicationModuleDef";
			break;
		case 11:
			sysCatDefName = "oracle.jbo.syscat.SysCatEOViewDef";
			break;
		case 21:
			sysCatDefName = "oracle.jbo.syscat.SysCatEOEntityDef";
			break;
		case 211:
			sysCatDefName = "oracle.jbo.syscat.SysCatEOPDefViewObject";
			break;
		case 221:
			sysCatDefName = "oracle.jbo.syscat.SysCatEOPDefEntityObject";
			break;
		}

		parentEODef = EntityDefImpl.findDefObject(sysCatDefName);

		// The result replaces the cached parent row, so callers that need fresh parent state call
		// this again first, as updateOperationDef and removePDefVOOperationDef do.
		setParentRow((SysCatEOBaseImpl) parentEODef
				.findByPrimaryKey(baseRow.getDBTransaction(), new Key(new Object[] { parentDefName })));
	}

	RowSet getOperationsRowSet() {
		RowSet operations = null;

		// Only view def and pdef view object parents expose an operation row set; every other type
		// returns null, which makes create keep Oper1 without checking.
		switch (getBaseRowImpl().getSCParentDefType()) {
		case 11:
			operations = (RowSet) ((SysCatEOViewDefImpl) getParentRow()).getSCViewOperations();
			break;
		case 211:
			operations = (RowSet) ((SysCatEOPDefViewObjectImpl) getParentRow()).getSCPVOOperations();
			break;
		}
		return operations;
	}

	/**
	 * Sets a default id that is not yet used among the parent's operations.
	 */
	@Override
	protected void create(AttributeList nvp) {
		// Post-increment: newId starts as "Oper1" and counter is then 2.
		int counter = 1;
		String newId = NEW_NAME_BASE + counter++;

		SysCatEOOperationDefImpl baseRow = getBaseRowImpl();
		initParentRow();
		if (getParentRow() != null) {
			RowSet operationsRS = getOperationsRowSet();
			// Tries ids until the key (parent full name, id) is free, using -1 to return all
			// matches; for example, with Oper1 and Oper2 taken, the loop rejects both and settles
			// on Oper3.
			while (operationsRS != null) {
				Row[] rows = operationsRS
						.findByKey(new Key(new Object[] { baseRow.getSCParentFullName(), newId }), -1);
				if ((rows == null) || (rows.length == 0)) {
					break;
				}
				newId = NEW_NAME_BASE + counter++;
			}
		}
		// The id is set even when no parent row was found.
		baseRow.setAttribute(SysCatEOOperationDefImpl.SCID, newId);
	}

	@Override
	protected void prepareForDML(int operation, TransactionEvent e) {
		// Only inserts need preparation, and it runs before doDML; the insert case then reaches
		// the shared break.
		switch (operation) {
		case EntityImpl.DML_INSERT:
			prepAddOperationDef();
		case EntityImpl.DML_UPDATE:
		case EntityImpl.DML_DELETE:
		default:
			break;
		}
	}

	@Override
	protected void doDML(int operation, TransactionEvent e) {
		// Deletes leave the cached definition untouched; insert and update results replace it,
		// even when null.
		switch (operation) {
		case EntityImpl.DML_INSERT:
			mOperationDef = addOperationDef();
			break;
		case EntityImpl.DML_UPDATE:
			mOperationDef = updateOperationDef();
			break;
		case EntityImpl.DML_DELETE:
			removeOperationDef();
			break;
		}
	}

	@SuppressWarnings("oracle.jdeveloper.java.possible-coding-mistake")
	void prepAddOperationDef() {
		// Only a view def parent that customizes through a pdef does work here: the catalog
		// operation row is copied into the operation rows of the matching pdef view object row.
		SysCatEOOperationDefImpl baseRow = getBaseRowImpl();
		switch (baseRow.getSCParentDefType()) {
		case 1:
			break;
		case 11:
			// If the parent view def uses a pdef for customization, copy the
			// operation information over to the pdef VO
			ViewDefImpl viewDef = null;
			Row viewDefOperRow;
			if (Boolean.TRUE.equals(((SysCatEOViewDefImpl) getParentRow()).getSCUsePDefForCust())) {
				if (getParentRow() != null) {
					viewDef = ((SysCatEOViewDefHelper) getParentRow().getHelper()).getViewDef();
				}
				if (viewDef == null) {
					break;
				}
				// Find the view def row in the view def VO
				ViewObject voViewDef = SysCatViewDefImpl
						.findOrCreateSCViewDef(baseRow.getDBTransaction().getRootApplicationModule());
				// Queries the catalog view-def view object by full name to reach the parent's
				// operation row set.
				voViewDef.setNamedWhereClauseParam(SYSCAT_BIND_SCFULLNAME, viewDef.getFullName());
				voViewDef.executeQuery();
				Row viewDefRow = voViewDef.first();
				if (viewDefRow == null) {
					Diagnostic.ASSERT(false, "Could not find view def " + viewDef.getFullName()
							+ " in prepAddOperationDef()");
				}
				// Find the SysCatViewOperation row by looping over the rows
				RowSet viewDefOpers = (RowSet) viewDefRow.getAttribute("SCViewOperations");
				// Scans until the SCId matches this row, leaving viewDefOperRow on the matching
				// operation row.
				while ((viewDefOperRow = viewDefOpers.next()) != null) {
					String val = (String) viewDefOperRow.getAttribute("SCId");
					if ((val != null) && val.equals(baseRow.getSCId())) {
						break;
					}
				}
				ViewObject voPDefVO = SysCatPDefViewObjectImpl
						.findOrCreateSCPDefVO(baseRow.getDBTransaction().getRootApplicationModule());
				Row pDefVORow = null;
				// An existing pdef is found under the "persdef." prefix of the view def name;
				// otherwise a new pdef view object row is inserted and given the view def's full
				// name.
				if (((SysCatEOViewDefImpl) getParentRow()).getSCHasPDef() == Boolean.TRUE) {
					voPDefVO.setNamedWhereClauseParam(SYSCAT_BIND_SCFULLNAME, "persdef." + viewDef.getFullName());
					voPDefVO.executeQuery();
					pDefVORow = voPDefVO.first();
					if (pDefVORow == null) {
						Diagnostic.ASSERT(false, "Could not find view def row in SysCat for " + viewDef.getFullName());
					}
				} else {
					pDefVORow = voPDefVO.createRow();
					voPDefVO.insertRow(pDefVORow);
					pDefVORow.setAttribute("SCFullName", viewDef.getFullName());
				}
				// Add operation def to pdef vo
				RowSet pDefVOOpers = (RowSet) pDefVORow.getAttribute("SCPVOOperations");
				Row pDefVOOperRow = pDefVOOpers.createRow();
				// Copies by attribute index, so it relies on the view-def operation row and the
				// pdef operation row sharing the attribute order of SysCatEOOperationDefImpl.
				int attrCount = viewDefOperRow.getAttributeCount();
				for (int j = 0; j < attrCount; j++) {
					AttributeDef attrDef = viewDefOperRow.getStructureDef().getAttributeDef(j);
					byte attrKind = attrDef.getAttributeKind();
					// Parent type and parent full name are not copied from the view def;
					// attributes whose updateable flag is not 2, or whose kind is 2, 6 or 7, are
					// also skipped.
					if ((j == SysCatEOOperationDefImpl.SCPARENTDEFTYPE)
							|| (j == SysCatEOOperationDefImpl.SCPARENTFULLNAME)
							|| ((attrDef.getUpdateableFlag() != 2)
									|| (attrKind == 2)
									|| (attrKind == 6)
									|| (attrKind == 7))) {
						continue;
					}
					pDefVOOperRow.setAttribute(j, viewDefOperRow.getAttribute(j));
				} // for j
			} // if
			break;
		case 21:
		case 211:
		case 221:
			break;
		}
	}

	OperationDefinitionImpl addOperationDef() {
		OperationDefinitionImpl operDef = null;
		// Application module parents yield null, so no definition is built for them here.
		switch (getBaseRowImpl().getSCParentDefType()) {
		case 1:
			break;
		case 11:
			// with a pdef for customization the operation is added to the pdef VO instead
			if (!Boolean.TRUE.equals(((SysCatEOViewDefImpl) getParentRow()).getSCUsePDefForCust())) {
				operDef = addViewOperationDef();
			}
			break;
		case 21:
			operDef = addEntityOperationDef();
			break;
		case 211:
			operDef = addPDefVOOperationDef();
			break;
		case 221:
			operDef = addPDefEOOperationDef();
			break;
		}
		return operDef;
	}

	OperationDefinitionImpl updateOperationDef() {
		// Reloads the parent row so the update works against current parent state rather than the
		// one cached at create time.
		initParentRow(); // refresh the parent row
		OperationDefinitionImpl operDef = null;
		// Only pdef parents are updated; for the other types this returns null, which doDML stores
		// as the cached definition.
		switch (getBaseRowImpl().getSCParentDefType()) {
		case 211:
			operDef = updatePDefVOOperationDef();
			break;
		case 221:
			operDef = updatePDefEOOperationDef();
			break;
		}
		return operDef;
	}

	void removeOperationDef() {
		// Only pdef parents are handled; for the other types a delete changes no runtime
		// definition.
		switch (getBaseRowImpl().getSCParentDefType()) {
		case 211:
			removePDefVOOperationDef();
			break;
		case 221:
			removePDefEOOperationDef();
			break;
		}
	}

	/**
	 * Pushes every changed attribute into the definition, including null and empty values, so a
	 * cleared field is cleared in the definition too; ExprEval.TrustMode.valueOf throws on a null
	 * or unknown trust mode name.
	 */
	void updateOperationDef(OperationDefinitionImpl operDef) {
		SysCatEOOperationDefImpl baseRow = getBaseRowImpl();
		String methodType = "groovy";

		if (baseRow.isAttributeChanged(SysCatEOOperationDefImpl.SCID)) {
			String id = baseRow.getSCId();
			operDef.setId(id);
		}
		if (baseRow.isAttributeChanged(SysCatEOOperationDefImpl.SCMETHODNAME)) {
			String methodName = baseRow.getSCMethodName();
			operDef.setMethodName(methodName);
		}
		if (baseRow.isAttributeChanged(SysCatEOOperationDefImpl.SCMETHODTYPE)) {
			methodType = baseRow.getSCMethodType();
			operDef.setMethodType(methodType);
		}
		if (baseRow.isAttributeChanged(SysCatEOOperationDefImpl.SCMETHODACCESS)) {
			String access = baseRow.getSCMethodAccess();
			operDef.setAccess(access);
		}
		if (baseRow.isAttributeChanged(SysCatEOOperationDefImpl.SCMETHODTRUSTMODE)) {
			String trustMode = baseRow.getSCMethodTrustMode();
			operDef.setTrustMode(ExprEval.TrustMode.valueOf(trustMode));
		}
		if (baseRow.isAttributeChanged(SysCatEOOperationDefImpl.SCRETURNTYPE)) {
			String returnType = baseRow.getSCReturnType();
			operDef.setReturnType(returnType);
		}
		if (baseRow.isAttributeChanged(SysCatEOOperationDefImpl.SCMETHODBODY)) {
			String methodBody = baseRow.getSCMethodBody();
			operDef.setMethodBody(methodBody);
		}
		if (baseRow.isAttributeChanged(SysCatEOOperationDefImpl.SCCATEGORY)) {
			String category = baseRow.getSCCategory();
			operDef.setCategory(category);
		}
		if (baseRow.isAttributeChanged(SysCatEOOperationDefImpl.SCINSERTTEXT)) {
			String insertText = baseRow.getSCInsertText();
			operDef.setInsertText(insertText);
		}
		if (baseRow.isAttributeChanged(SysCatEOOperationDefImpl.SCHELPTEXT)) {
			String helpText = baseRow.getSCHelpText();
			operDef.setHelpText(helpText);
		}
		if (baseRow.isAttributeChanged(SysCatEOOperationDefImpl.SCEXAMPLE)) {
			String example = baseRow.getSCExample();
			operDef.setExample(example);
		}
	}

	/**
	 * Copies the changed, non-empty attributes of the base row into the given operation definition.
	 * @param operDef operation definition to initialize.
	 * @return the operation type of the base row
	 */
	String initOperationDef(OperationDefinitionImpl operDef) {
		// Unlike updateOperationDef(OperationDefinitionImpl), changed values that are null or
		// empty are skipped, so a new definition keeps its own defaults for them; the returned
		// type decides whether callers add a row operation or a normal one.
		SysCatEOOperationDefImpl baseRow = getBaseRowImpl();
		String methodType = "groovy";

		if (baseRow.isAttributeChanged(SysCatEOOperationDefImpl.SCID)) {
			String id = baseRow.getSCId();
			if ((id != null) && (id.length() > 0)) {
				operDef.setId(id);
			}
		}
		if (baseRow.isAttributeChanged(SysCatEOOperationDefImpl.SCMETHODNAME)) {
			String methodName = baseRow.getSCMethodName();
			if ((methodName != null) && (methodName.length() > 0)) {
				operDef.setMethodName(methodName);
			}
		}
		if (baseRow.isAttributeChanged(SysCatEOOperationDefImpl.SCMETHODTYPE)) {
			methodType = baseRow.getSCMethodType();
			if ((methodType != null) && (methodType.length() > 0)) {
				operDef.setMethodType(methodType);
			}
		}
		if (baseRow.isAttributeChanged(SysCatEOOperationDefImpl.SCMETHODACCESS)) {
			String access = baseRow.getSCMethodAccess();
			if ((access != null) && (access.length() > 0)) {
				operDef.setAccess(access);
			}
		}
		if (baseRow.isAttributeChanged(SysCatEOOperationDefImpl.SCMETHODTRUSTMODE)) {
			String trustMode = baseRow.getSCMethodTrustMode();
			if ((trustMode != null) && (trustMode.length() > 0)) {
				operDef.setTrustMode(ExprEval.TrustMode.valueOf(trustMode));
			}
		}
		if (baseRow.isAttributeChanged(SysCatEOOperationDefImpl.SCRETURNTYPE)) {
			String returnType = baseRow.getSCReturnType();
			if ((returnType != null) && (returnType.length() > 0)) {
				operDef.setReturnType(returnType);
			}
		}
		if (baseRow.isAttributeChanged(SysCatEOOperationDefImpl.SCMETHODBODY)) {
			String methodBody = baseRow.getSCMethodBody();
			if ((methodBody != null) && (methodBody.length() > 0)) {
				operDef.setMethodBody(methodBody);
			}
		}
		if (baseRow.isAttributeChanged(SysCatEOOperationDefImpl.SCCATEGORY)) {
			String category = baseRow.getSCCategory();
			if ((category != null) && (category.length() > 0)) {
				operDef.setCategory(category);
			}
		}
		if (baseRow.isAttributeChanged(SysCatEOOperationDefImpl.SCINSERTTEXT)) {
			String insertText = baseRow.getSCInsertText();
			if ((insertText != null) && (insertText.length() > 0)) {
				operDef.setInsertText(insertText);
			}
		}
		if (baseRow.isAttributeChanged(SysCatEOOperationDefImpl.SCHELPTEXT)) {
			String helpText = baseRow.getSCHelpText();
			if ((helpText != null) && (helpText.length() > 0)) {
				operDef.setHelpText(helpText);
			}
		}
		if (baseRow.isAttributeChanged(SysCatEOOperationDefImpl.SCEXAMPLE)) {
			String example = baseRow.getSCExample();
			if ((example != null) && (example.length() > 0)) {
				operDef.setExample(example);
			}
		}

		return baseRow.getSCOperationType();
	}

	OperationDefinitionImpl addEntityOperationDef() {
		EntityDefImpl entityDef = null;
		// Returns null when there is no parent row or it has no entity definition, and nothing is
		// added in that case.
		if (getParentRow() != null) {
			entityDef = ((SysCatEOEntityDefHelper) getParentRow().getHelper()).getEntityDef();
		}
		if (entityDef == null) {
			return null;
		}
		OperationDefinitionImpl operDef = new OperationDefinitionImpl();
		String operType = initOperationDef(operDef);
		// "ClientRowInterface" adds a row operation; any other type, including null, adds a normal
		// operation.
		if ("ClientRowInterface".equals(operType)) {
			entityDef.addRowOperation(operDef);
		} else {
			entityDef.addOperation(operDef);
		}
		return operDef;
	}

	OperationDefinitionImpl addPDefEOOperationDef() {
		PDefEntityObject pEO = null;
		if (getParentRow() != null) {
			pEO = ((SysCatEOPDefEntityObjectHelper) getParentRow().getHelper()).getPDefEntityObject();
		}
		if (pEO == null) {
			return null;
		}
		// Set eo to editable
		pEO.setEditable(true);

		OperationDefinitionImpl operDef = new OperationDefinitionImpl();
		String operType = initOperationDef(operDef);
		if ("ClientRowInterface".equals(operType)) {
			pEO.addRowOperation(operDef);
		} else {
			pEO.addOperation(operDef);
		}
		return operDef;
	}

	OperationDefinitionImpl addViewOperationDef() {
		ViewDefImpl viewDef = null;
		if (getParentRow() != null) {
			// Same flow as the entity case, but against the parent's view definition.
			viewDef = ((SysCatEOViewDefHelper) getParentRow().getHelper()).getViewDef();
		}
		if (viewDef == null) {
			return null;
		}
		OperationDefinitionImpl operDef = new OperationDefinitionImpl();
		String operType = initOperationDef(operDef);
		if ("ClientRowInterface".equals(operType)) {
			viewDef.addRowOperation(operDef);
		} else {
			viewDef.addOperation(operDef);
		}
		return operDef;
	}

	OperationDefinitionImpl addPDefVOOperationDef() {
		PDefViewObject pVO = null;
		if (getParentRow() != null) {
			pVO = ((SysCatEOPDefViewObjectHelper) getParentRow().getHelper()).getPDefViewObject();
		}
		if (pVO == null) {
			return null;
		}
		// Set VO to editable
		pVO.setEditable(true);

		OperationDefinitionImpl operDef = new OperationDefinitionImpl();
		String operType = initOperationDef(operDef);
		if ("ClientRowInterface".equals(operType)) {
			pVO.addRowOperation(operDef);
		} else {
			pVO.addOperation(operDef);
		}
		return operDef;
	}

	OperationDefinitionImpl updatePDefEOOperationDef() {
		return null;
	}

	OperationDefinitionImpl updatePDefVOOperationDef() {
		PDefViewObject pVO = null;
		if (getParentRow() != null) {
			pVO = ((SysCatEOPDefViewObjectHelper) getParentRow().getHelper()).getPDefViewObject();
		}
		if (pVO == null) {
			return null;
		}
		// Set VO to editable
		pVO.setEditable(true);

		SysCatEOOperationDefImpl baseRow = getBaseRowImpl();
		String id = baseRow.getSCId();
		String operType = baseRow.getSCOperationType();

		OperationDefinitionImpl op;
		// This test is on "ClientInterface": any other value, including null, is treated as a row
		// operation.
		if ("ClientInterface".equals(operType)) {
			op = pVO.findOperationDefinition(id);
		} else {
			op = pVO.findRowOperationDefinition(id);
		}
		// A missing operation is not created here; the parent is still marked invalid and null is
		// returned.
		if (op != null) {
			// Applies every changed value first, clears included, then runs initOperationDef over
			// the same changes, skipping null or empty values.
			updateOperationDef(op);
			// see if any of the other attrs have changed
			initOperationDef(op);
			// Re-adds the edited definition to the pdef view object under the same interface
			// choice used for the lookup; the parent row is then marked invalid.
			if ("ClientInterface".equals(operType)) {
				pVO.addOperation(op);
			} else {
				pVO.addRowOperation(op);
			}
		}

		// explicitly mark parent eo as invalid
		getParentRow().setInvalid();
		return op;
	}

	void removePDefEOOperationDef() {

	}

	void removePDefVOOperationDef() {
		PDefViewObject pVO = null;
		// Reloads the parent row first, then removes the operation by id from the operation list
		// that matches SCOperationType.
		initParentRow();
		SysCatEOBaseImpl parentRow = getParentRow();
		if (parentRow != null) {
			pVO = ((SysCatEOPDefViewObjectHelper) parentRow.getHelper()).getPDefViewObject();
		}
		if (pVO == null) {
			return;
		}
		// Set VO to editable
		pVO.setEditable(true);

		SysCatEOOperationDefImpl baseRow = getBaseRowImpl();
		String id = baseRow.getSCId();
		String operType = baseRow.getSCOperationType();
		// "ClientInterface" removes from the normal operations; any other type removes from the
		// row operations, and the parent row is then marked invalid.
		if ("ClientInterface".equals(operType)) {
			pVO.removeOperation(id);
		} else {
			pVO.removeRowOperation(id);
		}
		// explicitly mark parent as invalid
		parentRow.setInvalid();
	}

}
